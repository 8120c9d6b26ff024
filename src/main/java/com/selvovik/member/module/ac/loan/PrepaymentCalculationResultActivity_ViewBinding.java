/*
 * Connects PrepaymentCalculationResultActivity to its layout. The constructor looks up each
 * required view in source by id and stores it in the activity's fields. It also gives the back and
 * apply buttons click listeners that forward to the activity's onClick. unbind undoes all of this
 * by clearing the fields and detaching the listeners, and it can succeed only once per binding.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * 提前还款测算结果 页面控件
 */

public class PrepaymentCalculationResultActivity_ViewBinding<T extends PrepaymentCalculationResultActivity> implements Unbinder {
  protected T target;

  /**
   * The two buttons whose listeners are set in the constructor, kept so unbind can detach them.
   */
  private View view2131296325;
  private View view2131296458;

  @UiThread
  public PrepaymentCalculationResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every one of these views.
    target.rlPrepaymentCalculationLayout = Utils.findRequiredViewAsType(source, R.id.rl_prepayment_calculation_layout, "field 'rlPrepaymentCalculationLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_repay_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_repay_interest, "field 'mTvInterest'", TextView.class);
    target.mTvOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_repay_operation_fee, "field 'mTvOperationFee'", TextView.class);
    target.mTvPrepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_total, "field 'mTvPrepaymentTotal'", TextView.class);
    target.mTvDeadlineDate = Utils.findRequiredViewAsType(source, R.id.tv_deadline_date, "field 'mTvDeadlineDate'", TextView.class);
    target.mLvRemainderInstallment = Utils.findRequiredViewAsType(source, R.id.lv_remainder_installment, "field 'mLvRemainderInstallment'", ListView.class);
    target.llRemainderInstallment = Utils.findRequiredViewAsType(source, R.id.ll_prepayment_calculation_remainder_installment, "field 'llRemainderInstallment'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, which keeps a quick double tap on apply from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
    view2131296325 = view;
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
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlPrepaymentCalculationLayout = null;
    target.mTvTitle = null;
    target.mTvPrincipal = null;
    target.mTvInterest = null;
    target.mTvOperationFee = null;
    target.mTvPrepaymentTotal = null;
    target.mTvDeadlineDate = null;
    target.mLvRemainderInstallment = null;
    target.llRemainderInstallment = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;

    this.target = null;
  }
}
