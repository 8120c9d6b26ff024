/*
 * Connects each view field of the disbursement detail activity to its view inside the given source
 * view, and routes clicks on the back button and the error tip to the activity's onClick. The
 * constructor does the lookups, and each lookup fails if the view is missing or has the wrong
 * type. unbind undoes all of it: it clears the fields, removes both click listeners and drops the
 * target. A second call to unbind then throws.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomListView;

public class DisbursementItemDetailActivity_ViewBinding<T extends DisbursementItemDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the error-tip view so that unbind can remove its click listener.
   */
  private View view2131297848;

  /**
   * Holds the back-button view; it has no field on the target and is kept here only so that its
   * listener can be removed.
   */
  private View view2131296458;

  @UiThread
  public DisbursementItemDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_admin_fee, "field 'mTvAdminFee'", TextView.class);
    target.mTvLoanFee = Utils.findRequiredViewAsType(source, R.id.tv_loan_fee, "field 'mTvLoanFee'", TextView.class);
    target.mTvInsuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_insurance_fee, "field 'mTvInsuranceFee'", TextView.class);
    target.mTvDeductInterestFee = Utils.findRequiredViewAsType(source, R.id.tv_deduct_interest_fee, "field 'mTvDeductInterestFee'", TextView.class);
    target.mTvDeductOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_deduct_operation_fee, "field 'mTvDeductOperationFee'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mIvStateFinished = Utils.findRequiredViewAsType(source, R.id.iv_state_finished, "field 'mIvStateFinished'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_done_time, "field 'mTvDoneTime'", TextView.class);
    target.mLvDisbursementLog = Utils.findRequiredViewAsType(source, R.id.lv_disbursement_log, "field 'mLvDisbursementLog'", CustomListView.class);
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    // One lookup serves both the mTvErrorTips field and its click handler, so the view is found
    // once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips' and method 'onClick'");
    target.mTvErrorTips = Utils.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
    view2131297848 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the click to
    // target.onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLogNoDate = Utils.findRequiredViewAsType(source, R.id.tv_disbursement_log_no_date, "field 'mTvLogNoDate'", TextView.class);
    target.rlDisbursementItemDetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_disbursement_item_detail_layout, "field 'rlDisbursementItemDetailLayout'", RelativeLayout.class);
    // Only a click handler is needed here, so the view is found without a type cast.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null the bindings are treated as already cleared, so a repeated unbind fails
    // here and changes nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvPrincipal = null;
    target.mTvAdminFee = null;
    target.mTvLoanFee = null;
    target.mTvInsuranceFee = null;
    target.mTvDeductInterestFee = null;
    target.mTvDeductOperationFee = null;
    target.mTvAmount = null;
    target.mIvStateFinished = null;
    target.mTvState = null;
    target.mTvDoneTime = null;
    target.mLvDisbursementLog = null;
    target.mLlLoading = null;
    target.mTvErrorTips = null;
    target.mTvLogNoDate = null;
    target.rlDisbursementItemDetailLayout = null;

    // Removing the listeners stops the views from keeping references to the activity through their
    // anonymous listener objects.
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
