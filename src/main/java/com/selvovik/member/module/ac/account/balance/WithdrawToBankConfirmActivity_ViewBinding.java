/*
 * Connects WithdrawToBankConfirmActivity's annotated view fields and its click handler to the
 * views under a layout root. The constructor looks up each required view by id, casting it to the
 * field's type, and installs debouncing listeners on the back and submit buttons that both forward
 * to target.onClick. unbind reverses this: it nulls the fields, removes both listeners and clears
 * target, so a second call throws.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CircleImageView;

public class WithdrawToBankConfirmActivity_ViewBinding<T extends WithdrawToBankConfirmActivity> implements Unbinder {

  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the back button.
   */
  private View viewBtnLeft;

  /**
   * Kept only so unbind can remove the listener from the submit button, which has no field of its
   * own.
   */
  private View viewBtnSubmit;

  @UiThread
  public WithdrawToBankConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, naming the field
    // in the message.
    target.llWithdrawLayout =  Utils.findRequiredViewAsType(source,
            R.id.ll_withdraw_confirm_layout, "field 'llWithdrawLayout'", LinearLayout.class);
    View view;
    // The back button is looked up once and serves both as the mBtnLeft field and as a click
    // source, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewBtnLeft = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_confirm_bank_icon, "field 'mIvBackIcon'", CircleImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_bank_number, "field 'mTvBankNumber'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_withdraw_amount, "field 'mTvWithdrawAmount'", TextView.class);
    target.mTvChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_charge_amount, "field 'mTvChargeAmount'", TextView.class);
    target.mTvBankCharge = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_bank_charge, "field 'mTvBankCharge'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_confirm_note, "field 'mTvNote'", TextView.class);
    // Only a listener is bound here; the submit button is reached through the saved view
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_submit, "method 'onClick'");
    viewBtnSubmit = view;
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
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWithdrawLayout = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvBackIcon = null;
    target.mTvBankName = null;
    target.mTvBankNumber = null;
    target.mTvCurrency = null;
    target.mTvWithdrawAmount = null;
    target.mTvChargeAmount = null;
    target.mTvBankCharge = null;
    target.mTvTotalAmount = null;
    target.mTvNote = null;

    // Listeners are removed through the saved views, since the target's fields are already null at
    // this point.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.target = null;
  }
}
