/*
 * Connects the product rate row layout to a ProductDetailRateAdapter.ProViewHolder. It looks up
 * twelve views by id and stores each in the matching holder field. No listeners are set, so unbind
 * only has to null those fields and drop the target. A second unbind throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ProductDetailRateAdapter$ProViewHolder_ViewBinding<T extends ProductDetailRateAdapter.ProViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeat unbind is
   * detected.
   */
  protected T target;

  /**
   * Runs on the UI thread, as annotated, because it reads the row's view tree.
   */
  @UiThread
  public ProductDetailRateAdapter$ProViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here with the field name
    // in the message rather than leaving a null field.
    target.tvLoanSize = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_loan_size, "field 'tvLoanSize'", TextView.class);
    target.tvInterestRateNoMortgage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_interest_rate_no_mortgage, "field 'tvInterestRateNoMortgage'", TextView.class);
    target.tvInterestRateSoftMortgage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_interest_rate_soft_mortgage, "field 'tvInterestRateSoftMortgage'", TextView.class);
    target.tvInterestRateHardMortgage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_interest_rate_hard_mortgage, "field 'tvInterestRateHardMortgage'", TextView.class);
    target.tvAdminFees = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_admin_fees, "field 'tvAdminFees'", TextView.class);
    target.tvLoanFees = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_loan_fees, "field 'tvLoanFees'", TextView.class);
    target.tvMonthlyOperationFeesNoMortgage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_monthly_operation_fees_no_mortgage, "field 'tvMonthlyOperationFeesNoMortgage'", TextView.class);
    target.tvMonthlyOperationFeesSoftMortgage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_monthly_operation_fees_soft_mortgage, "field 'tvMonthlyOperationFeesSoftMortgage'", TextView.class);
    target.tvMonthlyOperationFeesHardMortgage = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_monthly_operation_fees_hard_mortgage, "field 'tvMonthlyOperationFeesHardMortgage'", TextView.class);
    target.tvLoanPeriod = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_loan_period, "field 'tvLoanPeriod'", TextView.class);
    target.tvRepaymentType = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_repayment_type, "field 'tvRepaymentType'", TextView.class);
    target.llItemBg = Utils.findRequiredViewAsType(source, R.id.ll_product_detail, "field 'llItemBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked before any field is touched, so a double unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the holder from referencing the row's views once unbound.
    target.tvLoanSize = null;
    target.tvInterestRateNoMortgage = null;
    target.tvInterestRateSoftMortgage = null;
    target.tvInterestRateHardMortgage = null;
    target.tvAdminFees = null;
    target.tvLoanFees = null;
    target.tvMonthlyOperationFeesNoMortgage = null;
    target.tvMonthlyOperationFeesSoftMortgage = null;
    target.tvMonthlyOperationFeesHardMortgage = null;
    target.tvLoanPeriod = null;
    target.tvRepaymentType = null;
    target.llItemBg = null;

    // Cleared last, because this is the value the null check above tests.
    this.target = null;
  }
}
