/*
 * Binds the four text views of a loan history row (time, contract number, amount and amount unit)
 * to a QuickLoanViewHolder and clears them again. The constructor finds each view by id and type,
 * and it fails on a missing view with the field named. unbind nulls the fields and then the
 * target, so calling it twice throws IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class QuickLoanHistoryAdapter$QuickLoanViewHolder_ViewBinding<T extends QuickLoanHistoryAdapter.QuickLoanViewHolder>
  implements Unbinder
{
  /**
   * Reset to null by unbind, marking the binding as already released.
   */
  protected T target;
  
  @UiThread
  public QuickLoanHistoryAdapter$QuickLoanViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.tvCreditTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_history_contract_time, "field 'tvCreditTime'", TextView.class);
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_loan_history_contract_sn, "field 'tvContractSn'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_history_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_loan_history_amount_unit, "field 'tvLoanAmountUnit'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvCreditTime = null;
    target.tvContractSn = null;
    target.tvLoanAmount = null;
    target.tvLoanAmountUnit = null;
    this.target = null;
  }
}
