/*
 * Connects GreatLoanSubmitActivity's annotated view fields and its click handler to a view tree.
 * The constructor finds each view in source by id, checks its type and stores it on target. The
 * submit button and the back button also get debounced listeners that forward to target.onClick.
 * Both clickable views are kept so unbind can detach their listeners, and unbind then nulls every
 * field and the target. A second unbind therefore throws.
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
import com.selvovik.member.widget.SimpleButton;

/**
 * T can be the activity or a subclass, since only fields and onClick declared on
 * GreatLoanSubmitActivity are touched.
 */
public class GreatLoanSubmitActivity_ViewBinding<T extends GreatLoanSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the submit listener; the next field does the same for the back
   * button.
   */
  private View view2131296382;

  private View view2131296458;

  @UiThread
  public GreatLoanSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field name, when the id
    // is missing or the view has another type.
    target.rlGreatLoanSubmit = Utils.findRequiredViewAsType(source, R.id.rl_great_submit, "field 'rlGreatLoanSubmit'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_loan_currency, "field 'tvCurrency'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_loan_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_service_fee, "field 'tvServiceFee'", TextView.class);
    target.tvActualReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_actual_receive_amount, "field 'tvActualReceiveAmount'", TextView.class);
    target.tvLoanWay = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_loan_type, "field 'tvLoanWay'", TextView.class);
    target.tvTotalRepayment = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_total_repayment, "field 'tvTotalRepayment'", TextView.class);
    target.tvLoanBalance = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_loan_balance, "field 'tvLoanBalance'", TextView.class);
    target.tvCreditBalance = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_credit_balance, "field 'tvCreditBalance'", TextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_great_submit_repayment_date, "field 'tvRepaymentDate'", TextView.class);
    // The submit button is both a field and a click target, so it is found once and then cast for
    // the field. castView throws if the view is not a SimpleButton.
    view = Utils.findRequiredView(source, R.id.btn_great_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_great_submit, "field 'mBtnSubmit'", SimpleButton.class);
    view2131296382 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so submit
    // cannot open the keypad twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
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
    // A null target means bindings were already cleared; the exception stops a second unbind from
    // running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlGreatLoanSubmit = null;
    target.mTvTitle = null;
    target.tvCurrency = null;
    target.tvLoanAmount = null;
    target.tvServiceFee = null;
    target.tvActualReceiveAmount = null;
    target.tvLoanWay = null;
    target.tvTotalRepayment = null;
    target.tvLoanBalance = null;
    target.tvCreditBalance = null;
    target.tvRepaymentDate = null;
    target.mBtnSubmit = null;

    // The listeners are detached before the stored views are dropped, so later clicks no longer
    // reach a finished activity.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    // Clearing target last is what makes the guard at the top reject a repeat call.
    this.target = null;
  }
}
