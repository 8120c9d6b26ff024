/*
 * Binds GreatTransactionDetailActivity's seven annotated text and layout fields to the views found
 * by id in source, and sends back-button clicks to target.onClick through a debouncing listener
 * that drops rapid repeat clicks. Each lookup fails at bind time if a view with that id is missing
 * from the layout. unbind later reverses every binding.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class GreatTransactionDetailActivity_ViewBinding<T extends GreatTransactionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the back button's click listener, since the activity has
   * no field for it.
   */
  private View topbarLeftView;

  @UiThread
  public GreatTransactionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_detail_money, "field 'mTvMoney'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_detail_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_detail_state, "field 'mTvState'", TextView.class);
    target.mTvTradingType = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_detail_type, "field 'mTvTradingType'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_great_transaction_detail_time, "field 'mTvCreateTime'", TextView.class);
    target.llFlowDetail = Utils.findRequiredViewAsType(source, R.id.ll_great_transaction_detail, "field 'llFlowDetail'", LinearLayout.class);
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
   * Nulls each bound field on the activity and detaches the back button's listener. It throws on a
   * second call because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvCurrency = null;
    target.mTvState = null;
    target.mTvTradingType = null;
    target.mTvCreateTime = null;
    target.llFlowDetail = null;

    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;

    this.target = null;
  }
}
