/*
 * Binds SavingsTransactionActivity to its layout. The constructor finds eight required views under
 * source and stores them in the activity's fields. It attaches debounced listeners to the back
 * button and the time selector, which forward to target.onClick(View). unbind reverses this once
 * and throws on a second call.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class SavingsTransactionActivity_ViewBinding<T extends SavingsTransactionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; neither clickable view has a field on the
   * activity.
   */
  private View viewBtnTopbarLeft;

  private View viewSelectTime;

  @UiThread
  public SavingsTransactionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the exception thrown if the id is missing from
    // source or the view has another type.
    target.llSavingsTransactionLayout = Utils.findRequiredViewAsType(source, R.id.ll_savings_transaction_layout, "field 'llSavingsTransactionLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mDownSelectTradingType = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_select_trading_type, "field 'mDownSelectTradingType'", DownSelectEditor.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_time, "field 'mTvTime'", TextView.class);
    target.mRvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_savings_transaction, "field 'mRvTransaction'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_savings_transaction, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mTvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_no_date, "field 'mTvNoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The time row's id matches the activity's onClick case that opens the date dialog.
    view = Utils.findRequiredView(source, R.id.ll_savings_transaction_select_time, "method 'onClick'");
    viewSelectTime = view;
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
    // A binding already cleared has a null target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSavingsTransactionLayout = null;
    target.mTvTitle = null;
    target.mDownSelectTradingType = null;
    target.mTvCurrency = null;
    target.mTvTime = null;
    target.mRvTransaction = null;
    target.swipeRefresh = null;
    target.mTvNoDate = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;

    this.target = null;
  }
}
