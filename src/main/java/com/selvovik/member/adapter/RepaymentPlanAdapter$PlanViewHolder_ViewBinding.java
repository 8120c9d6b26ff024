/*
 * Looks up the date text and the nested amount list in a plan row's view and stores them on the
 * holder, then nulls both on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

public class RepaymentPlanAdapter$PlanViewHolder_ViewBinding<T extends RepaymentPlanAdapter.PlanViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RepaymentPlanAdapter$PlanViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or has another view class, so the row
    // layout must keep both ids with these types.
    target.tvRepaymentPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_plan_date, "field 'tvRepaymentPlanDate'", TextView.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rv_repayment_plan_day_amount, "field 'rvAmount'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRepaymentPlanDate = null;
    target.rvAmount = null;

    this.target = null;
  }
}
