/*
 * Binds the six views of a next-repayment row to the fields of a
 * NextRepaymentContentAdapter.ContentViewHolder, and clears them again. The constructor looks up
 * each view by id inside the row and casts it to the field's type. unbind nulls the same six
 * fields and then drops the target, so only one unbind per binding succeeds.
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

public class NextRepaymentContentAdapter$ContentViewHolder_ViewBinding<T extends NextRepaymentContentAdapter.ContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NextRepaymentContentAdapter$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field name appears in that error, so a layout change fails at bind time
    // rather than later.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_repayment_next, "field 'checkBox'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_repayment_next_time, "field 'tvTime'", TextView.class);
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_repayment_next_sn, "field 'tvContractSn'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_next_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountCurrency = Utils.findRequiredViewAsType(source, R.id.tv_repayment_next_amount_currency, "field 'tvAmountCurrency'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_repayment_next_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.tvTime = null;
    target.tvContractSn = null;
    target.tvAmount = null;
    target.tvAmountCurrency = null;
    target.tvState = null;

    // Dropping the target last means a later unbind hits the check above.
    this.target = null;
  }
}
