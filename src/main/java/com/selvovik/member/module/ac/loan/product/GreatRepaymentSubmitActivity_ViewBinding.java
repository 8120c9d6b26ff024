/*
 * Connects GreatRepaymentSubmitActivity's annotated fields to views in its layout and sends clicks
 * from its back and submit buttons to the activity's onClick. The constructor must run before any
 * bound field is used, and unbind reverses every step it took.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class GreatRepaymentSubmitActivity_ViewBinding<T extends GreatRepaymentSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view2131296458;

  /**
   * Kept so that unbind can detach the submit button's listener.
   */
  private View view2131296381;

  @UiThread
  public GreatRepaymentSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlGreatLoanSubmit = Utils.findRequiredViewAsType(source, R.id.rl_great_repay_submit, "field 'rlGreatLoanSubmit'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_repay_currency, "field 'tvCurrency'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_repay_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvRepaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_repayment_type, "field 'tvRepaymentWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_great_repayment_submit, "method 'onClick'");
    view2131296381 = view;
    // The debounced click keeps quick repeated taps from opening the password keypad more than
    // once.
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
    // Calling unbind twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlGreatLoanSubmit = null;
    target.mTvTitle = null;
    target.tvCurrency = null;
    target.tvLoanAmount = null;
    target.tvRepaymentWay = null;

    // Detaching listeners first stops the views from calling into the activity after the fields
    // are nulled.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;

    this.target = null;
  }
}
