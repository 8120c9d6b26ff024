/*
 * Binds ten views of DepositToCashActivity into its fields from the given root view and routes
 * clicks on the top bar left button to the activity's onClick. The constructor fills the fields
 * that initViews and the request callback read. unbind nulls those fields, removes the click
 * listener and drops the target, and it throws IllegalStateException if called a second time.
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

public class DepositToCashActivity_ViewBinding<T extends DepositToCashActivity> implements Unbinder {
  protected T target;

  /**
   * This is the only clickable view. It is kept here so unbind can detach its listener, since the
   * activity has no field that holds it.
   */
  private View viewBtnTopbarLeft;

  @UiThread
  public DepositToCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llDepositToCash = Utils.findRequiredViewAsType(source, R.id.ll_deposit_to_cash_page, "field 'llDepositToCash'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // These four boxes together show the verify code, one character each, from first to fourth.
    target.tvVerifyCodeOne = Utils.findRequiredViewAsType(source, R.id.tv_deposit_to_cash_verify_code_one, "field 'tvVerifyCodeOne'", TextView.class);
    target.tvVerifyCodeTwo = Utils.findRequiredViewAsType(source, R.id.tv_deposit_to_cash_verify_code_two, "field 'tvVerifyCodeTwo'", TextView.class);
    target.tvVerifyCodeThree = Utils.findRequiredViewAsType(source, R.id.tv_deposit_to_cash_verify_code_three, "field 'tvVerifyCodeThree'", TextView.class);
    target.tvVerifyCodeFore = Utils.findRequiredViewAsType(source, R.id.tv_deposit_to_cash_verify_code_fore, "field 'tvVerifyCodeFore'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_to_cash_expire_time, "field 'tvExpireTime'", TextView.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_deposit_to_cash_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date_include, "field 'tvNoDate'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data_include, "field 'llNoData'", LinearLayout.class);
    // A missing id throws, and the message names the onClick method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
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
    // The last step of unbind sets target to null, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llDepositToCash = null;
    target.mTvTitle = null;
    target.tvVerifyCodeOne = null;
    target.tvVerifyCodeTwo = null;
    target.tvVerifyCodeThree = null;
    target.tvVerifyCodeFore = null;
    target.tvExpireTime = null;
    target.llVerifyCode = null;
    target.tvNoDate = null;
    target.llNoData = null;

    // Detaching the listener removes the view's hold on the target, which the anonymous listener
    // captures.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
