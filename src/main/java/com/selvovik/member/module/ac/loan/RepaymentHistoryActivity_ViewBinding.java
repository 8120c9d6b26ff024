/*
 * Fills the history activity's view fields from the given source hierarchy and sends clicks on the
 * top bar's left button to the activity's onClick, which finishes it. unbind() clears those fields
 * and the listener and may run only once; a second call throws because target is already null.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RepaymentHistoryActivity_ViewBinding<T extends RepaymentHistoryActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has another
   * type, so every id here must exist in the bound layout.
   */
  @UiThread
  public RepaymentHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlRepaymentHistory = Utils.findRequiredViewAsType(source, R.id.rl_repayment_history, "field 'rlRepaymentHistory'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_repayment_history, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.sr_repayment_history_pull_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_repayment_history_list_empty_data, "field 'mTvEmpty'", TextView.class);
    target.mRvTotal = Utils.findRequiredViewAsType(source, R.id.rv_repayment_history_total_list, "field 'mRvTotal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // Debounced so that a quick double tap calls onClick, and so finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRepaymentHistory = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTvEmpty = null;
    target.mRvTotal = null;

    // Removing the listener drops the handler that captures target, so the button no longer keeps
    // the activity reachable.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
