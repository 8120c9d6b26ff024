/*
 * Binds GreatTransactionActivity's annotated fields to the views found by id in source, and routes
 * clicks on the time selector, the no-data panel and the back button to target.onClick. Each
 * lookup uses a required-view helper that fails at bind time if a view with that id is absent.
 * Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses
 * all of this and may be called only once.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class GreatTransactionActivity_ViewBinding<T extends GreatTransactionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View selectTimeView;

  private View noDateView;

  private View topbarLeftView;

  @UiThread
  public GreatTransactionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.rlGreatTransaction = Utils.findRequiredViewAsType(source, R.id.rl_great_transaction_layout, "field 'rlGreatTransaction'", RelativeLayout.class);
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_select_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    // This view serves as both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_great_transaction_select_time, "field 'mTvSelectTime' and method 'onClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_great_transaction_select_time, "field 'mTvSelectTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLoanTransaction = Utils.findRequiredViewAsType(source, R.id.rv_great_transaction, "field 'rvLoanTransaction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_great_transaction_no_date, "field 'llTransactionNoDate' and method 'onClick'");
    target.llTransactionNoDate = Utils.castView(view, R.id.ll_great_transaction_no_date, "field 'llTransactionNoDate'", LinearLayout.class);
    noDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTransactionNoDate = Utils.findRequiredViewAsType(source, R.id.iv_great_transaction_no_date, "field 'ivTransactionNoDate'", ImageView.class);
    target.tvTransactionNoDate = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_no_date, "field 'tvTransactionNoDate'", TextView.class);
    // The back button has no field in the activity; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field and detaches each listener so that the activity no longer holds its
   * views; a second call throws because target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.rlGreatTransaction = null;
    target.mDownSelectCurrency = null;
    target.mTvSelectTime = null;
    target.rvLoanTransaction = null;
    target.llTransactionNoDate = null;
    target.ivTransactionNoDate = null;
    target.tvTransactionNoDate = null;

    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    noDateView.setOnClickListener(null);
    noDateView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;

    this.target = null;
  }
}
