/*
 * Connects WithdrawToCashActivity's ten annotated view fields and its back-button click to the
 * views under a layout root. The constructor looks up each required view by id and type, then
 * installs a debouncing listener on the back button that forwards to target.onClick. unbind nulls
 * the fields, removes the listener and clears target, so it can run only once.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class WithdrawToCashActivity_ViewBinding<T extends WithdrawToCashActivity> implements Unbinder {

  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View viewBtnLeft;

  @UiThread
  public WithdrawToCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.llWithdrawToCash = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_to_cash_page, "field 'llWithdrawToCash'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvVerifyCodeOne = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_cash_verify_code_one, "field 'tvVerifyCodeOne'", TextView.class);
    target.tvVerifyCodeTwo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_cash_verify_code_two, "field 'tvVerifyCodeTwo'", TextView.class);
    target.tvVerifyCodeThree = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_cash_verify_code_three, "field 'tvVerifyCodeThree'", TextView.class);
    target.tvVerifyCodeFore = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_cash_verify_code_fore, "field 'tvVerifyCodeFore'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_cash_expire_time, "field 'tvExpireTime'", TextView.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_to_cash_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date_include, "field 'tvNoDate'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data_include, "field 'llNoData'", LinearLayout.class);
    View view;
    // The back button has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnLeft = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWithdrawToCash = null;
    target.mTvTitle = null;
    target.tvVerifyCodeOne = null;
    target.tvVerifyCodeTwo = null;
    target.tvVerifyCodeThree = null;
    target.tvVerifyCodeFore = null;
    target.tvExpireTime = null;
    target.llVerifyCode = null;
    target.tvNoDate = null;
    target.llNoData = null;

    // The listener is removed through the saved view, since the activity keeps no field for this
    // button.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;

    this.target = null;
  }
}
