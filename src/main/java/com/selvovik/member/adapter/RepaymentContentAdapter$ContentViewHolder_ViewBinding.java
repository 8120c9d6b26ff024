/*
 * Binds the ten views of a repayment-contract row into the holder's fields by id. These are the
 * check box, contract number, end date, amount and its currency, remaining periods, interest date,
 * and the principal, interest and operation-fee totals. unbind nulls every field and drops the
 * target; the target must be set, so a second unbind throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RepaymentContentAdapter$ContentViewHolder_ViewBinding<T extends RepaymentContentAdapter.ContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RepaymentContentAdapter$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any lookup fails straight away, quoting the field name, when the layout lacks that id or the
    // view there is of another type. A broken row layout is therefore caught on first inflation
    // rather than later at bind time.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_repayment_contract, "field 'checkBox'", CheckBox.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_sn, "field 'tvSn'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountCurrency = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_amount_currency, "field 'tvAmountCurrency'", TextView.class);
    target.mTvLastPeriods = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_last_periods, "field 'mTvLastPeriods'", TextView.class);
    target.mTvInterestEndTime = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_interest_end_time, "field 'mTvInterestEndTime'", TextView.class);
    // Despite its name, mTvTotalAmount is filled with the principal text by
    // RepaymentContentAdapter.
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_total_interest, "field 'mTvTotalInterest'", TextView.class);
    target.mTvTotalOpFee = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_total_op_fee, "field 'mTvTotalOpFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.tvSn = null;
    target.tvEndTime = null;
    target.tvAmount = null;
    target.tvAmountCurrency = null;
    target.mTvLastPeriods = null;
    target.mTvInterestEndTime = null;
    target.mTvTotalAmount = null;
    target.mTvTotalInterest = null;
    target.mTvTotalOpFee = null;

    this.target = null;
  }
}
