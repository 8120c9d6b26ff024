/*
 * Connects the two range text views of a loan range row holder to that holder's fields by id. On
 * unbind it sets them back to null and drops the holder.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanAmountRangeAdapter$RangeViewHolder_ViewBinding<T extends LoanAmountRangeAdapter.RangeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoanAmountRangeAdapter$RangeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRangeDay = Utils.findRequiredViewAsType(source, R.id.tv_loan_range_days, "field 'tvRangeDay'", TextView.class);
    target.tvRangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_range_amount, "field 'tvRangeAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind succeeds only once per binding. A repeat call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRangeDay = null;
    target.tvRangeAmount = null;

    this.target = null;
  }
}
