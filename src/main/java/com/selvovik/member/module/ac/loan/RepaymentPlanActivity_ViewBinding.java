/*
 * Binds RepaymentPlanActivity's title, empty-state text, both RecyclerViews and the root
 * LinearLayout used for error hints. Debounced clicks on the left top-bar button are forwarded to
 * the activity's onClick. unbind nulls those five fields, removes the listener and clears the
 * target; a second call throws IllegalStateException.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RepaymentPlanActivity_ViewBinding<T extends RepaymentPlanActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  @UiThread
  public RepaymentPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_repay_plan_list_empty_data, "field 'mTvEmpty'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_repayment_plan_list, "field 'mRvList'", RecyclerView.class);
    target.mRvTotalList = Utils.findRequiredViewAsType(source, R.id.rv_repayment_plan_total_list, "field 'mRvTotalList'", RecyclerView.class);
    // This root layout is what onFailed passes to AppUtil.errorHint, so it has to be bound as
    // well.
    target.llRepaymentPlanLayout = Utils.findRequiredViewAsType(source, R.id.ll_repayment_plan_layout, "field 'llRepaymentPlanLayout'", LinearLayout.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvEmpty = null;
    target.mRvList = null;
    target.mRvTotalList = null;
    target.llRepaymentPlanLayout = null;

    // Detaching the listener drops the reference to the activity that the button held through it.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
