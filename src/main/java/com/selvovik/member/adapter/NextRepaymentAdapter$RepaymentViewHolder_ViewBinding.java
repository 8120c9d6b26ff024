/*
 * Binds the amount and currency text views of a next-repayment row to a
 * NextRepaymentAdapter.RepaymentViewHolder and later releases them. Both views are looked up by id
 * in the row view. unbind nulls them and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class NextRepaymentAdapter$RepaymentViewHolder_ViewBinding<T extends NextRepaymentAdapter.RepaymentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NextRepaymentAdapter$RepaymentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_next_repayment_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountCurrency = Utils.findRequiredViewAsType(source, R.id.tv_next_repayment_currency, "field 'tvAmountCurrency'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAmount = null;
    target.tvAmountCurrency = null;

    this.target = null;
  }
}
