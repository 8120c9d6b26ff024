/*
 * Binds every detail text view, the container, the title and the confirm button from the layout
 * into WithdrawRequestConfirmActivity, and routes confirm and top-bar left clicks to its onClick.
 * The constructor assigns each field by id under source and stores the two clickable views. unbind
 * nulls those fields, detaches both listeners and clears target, and calling it twice throws.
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
import com.selvovik.member.widget.SimpleButton;

public class WithdrawRequestConfirmActivity_ViewBinding<T extends WithdrawRequestConfirmActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to tell whether it has already
   * run.
   */
  protected T target;

  /**
   * The top-bar button has no activity field, so this reference is what lets unbind detach its
   * listener.
   */
  private View viewTopbarLeft;

  /**
   * The confirm button view, stored separately from target.nBtnConfirm so its listener can be
   * removed after that field is nulled.
   */
  private View viewConfirm;

  @UiThread
  public WithdrawRequestConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or the view has another type, and the
    // quoted string names the field in the error.
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_request_detail, "field 'llDetail'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_type, "field 'mTvType'", TextView.class);
    target.mTvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_withdraw_amount, "field 'mTvWithdrawAmount'", TextView.class);
    target.mTvBankCharge = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_bank_charge, "field 'mTvBankCharge'", TextView.class);
    target.mTvChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_charge_amount, "field 'mTvChargeAmount'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_state, "field 'mTvState'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_account_name, "field 'mTvAccountName'", TextView.class);
    target.mTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_account_number, "field 'mTvAccountNumber'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_remark, "field 'mTvRemark'", TextView.class);
    // One lookup feeds both the nBtnConfirm field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_tv_withdraw_request_confirm, "field 'nBtnConfirm' and method 'onClick'");
    // castView checks the found view is a SimpleButton before assigning it.
    target.nBtnConfirm = Utils.castView(view, R.id.btn_tv_withdraw_request_confirm, "field 'nBtnConfirm'", SimpleButton.class);
    viewConfirm = view;
    // Debouncing drops quick repeat taps, which keeps a double tap from opening the password
    // keypad twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // Forwards to the same onClick, which uses the view id to finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared, because target is nulled at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.llDetail = null;
    target.mTvTitle = null;
    target.mTvTotalAmount = null;
    target.mTvCurrency = null;
    target.mTvType = null;
    target.mTvWithdrawAmount = null;
    target.mTvBankCharge = null;
    target.mTvChargeAmount = null;
    target.mTvState = null;
    target.mTvBankName = null;
    target.mTvAccountName = null;
    target.mTvAccountNumber = null;
    target.mTvCreateTime = null;
    target.mTvUpdateTime = null;
    target.mTvRemark = null;
    target.nBtnConfirm = null;

    // Listeners are cleared so the views drop their references to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    // Nulling target last marks the binding as cleared for the guard above.
    this.target = null;
  }
}
