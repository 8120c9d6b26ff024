/*
 * Finds the amount text, currency text and container layout in a total row's view and assigns them
 * to the holder's fields. Unbind nulls all three, and a second unbind throws IllegalStateException
 * because target is already null.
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

public class RepaymentPlanTotalAdapter$PlanTotalViewHolder_ViewBinding<T extends RepaymentPlanTotalAdapter.PlanTotalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RepaymentPlanTotalAdapter$PlanTotalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_plan_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalCurrency = Utils.findRequiredViewAsType(source, R.id.tv_repayment_plan_total_currency, "field 'tvTotalCurrency'", TextView.class);
    // This must be a LinearLayout because the adapter sets its gravity; any other view class for
    // this id makes the lookup throw.
    target.llRepaymentPlan = Utils.findRequiredViewAsType(source, R.id.ll_repayment_plan_item, "field 'llRepaymentPlan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotalAmount = null;
    target.tvTotalCurrency = null;
    target.llRepaymentPlan = null;

    this.target = null;
  }
}
