/*
 * Connects LoanHistoryActivity's annotated fields and its onClick method to the views under a
 * given root through ButterKnife. The constructor looks up five views and wires two top-bar
 * buttons, and unbind reverses each of those assignments. The two button views are kept in private
 * fields so that unbind can remove the listeners it added.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanHistoryActivity_ViewBinding<T extends LoanHistoryActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  private View view2131296460;

  @UiThread
  public LoanHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_loan_or_return_loan_list, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_loan_history_list, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.sr_loan_history_pull_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loan_history_empty_data, "field 'mTvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // Both buttons route to the same target.onClick, which switches on the view id.
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "method 'onClick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTvEmpty = null;

    // Removing the listeners drops their references to the target activity before the view fields
    // are cleared.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;

    this.target = null;
  }
}
