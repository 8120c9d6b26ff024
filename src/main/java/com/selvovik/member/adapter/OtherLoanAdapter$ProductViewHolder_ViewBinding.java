/*
 * Binds the four text views of an other-loan row to the fields of an
 * OtherLoanAdapter.ProductViewHolder, and unbind nulls them again. Each view is looked up by id
 * and cast. The target is dropped last, so a second unbind throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class OtherLoanAdapter$ProductViewHolder_ViewBinding<T extends OtherLoanAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OtherLoanAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the quoted field name appears in the
    // message.
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_other_loan_contract_number_item, "field 'tvContractNumber'", TextView.class);
    target.tvContractTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_loan_contract_total_amount_item, "field 'tvContractTotalAmount'", TextView.class);
    target.tvPrincipalBalance = Utils.findRequiredViewAsType(source, R.id.tv_other_loan_principal_balance_item, "field 'tvPrincipalBalance'", TextView.class);
    target.tvRepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_other_loan_repayment_time_item, "field 'tvRepaymentTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContractNumber = null;
    target.tvContractTotalAmount = null;
    target.tvPrincipalBalance = null;
    target.tvRepaymentTime = null;

    this.target = null;
  }
}
