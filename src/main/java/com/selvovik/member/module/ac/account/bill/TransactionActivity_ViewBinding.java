/*
 * Binds TransactionActivity's annotated fields to views found by id in a source view, and routes
 * clicks on three of them to its onClick. The constructor looks up each required view, casts it to
 * the field's type and assigns it into the target. It keeps the three clickable views so their
 * listeners can be removed later. unbind nulls every bound field, detaches those listeners and
 * drops the target, and a second call throws.
 */
package com.selvovik.member.module.ac.account.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class TransactionActivity_ViewBinding<T extends TransactionActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View btnTopbarLeftView;

  private View llSelectTimeView;

  private View tvTransactionTipsView;

  @UiThread
  public TransactionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llTransactionLayout = Utils.findRequiredViewAsType(source, R.id.ll_transaction_layout, "field 'llTransactionLayout'", LinearLayout.class);
    // The quoted text names the field and method in the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // forwards only one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'mRvTransaction'", RecyclerView.class);
    target.mDownSelectTradingType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_select_trading_type, "field 'mDownSelectTradingType'", DownSelectEditor.class);
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_transaction_select_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_select_time, "field 'llSelectTime' and method 'onClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_transaction_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_select_time, "field 'mTvSelectTime'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_transaction_income, "field 'mTvIncome'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_transaction_payment, "field 'mTvPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_transaction_tips, "field 'mTvTips' and method 'onClick'");
    target.mTvTips = Utils.castView(view, R.id.tv_transaction_tips, "field 'mTvTips'", TextView.class);
    tvTransactionTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_transaction, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTransactionLayout = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mRvTransaction = null;
    target.mDownSelectTradingType = null;
    target.mDownSelectCurrency = null;
    target.llSelectTime = null;
    target.mTvSelectTime = null;
    target.mTvIncome = null;
    target.mTvPayment = null;
    target.mTvTips = null;
    target.swipeRefresh = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    tvTransactionTipsView.setOnClickListener(null);
    tvTransactionTipsView = null;

    this.target = null;
  }
}
