/*
 * Connects InsuranceContractDetailActivity's annotated fields and click handler to the views of
 * its layout with ButterKnife. The constructor finds each required view in source, casts it to the
 * field's type and stores it on the target. The three tab buttons and the top bar back button also
 * get a DebouncingOnClickListener that forwards to target.onClick. Those four views are kept in
 * private fields so that unbind can detach their listeners, clear every field and drop the target.
 */
package com.selvovik.member.module.ac.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InsuranceContractDetailActivity_ViewBinding<T extends InsuranceContractDetailActivity> implements Unbinder {
  protected T target;

  private View btnBaseInfoView;
  private View btnPlanView;
  private View btnBeneficiaryView;
  private View btnTopbarLeftView;

  @UiThread
  public InsuranceContractDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is of another type, so the layout and the field types must match.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and also kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_base_info, "field 'mBtnBaseInfo' and method 'onClick'");
    target.mBtnBaseInfo = Utils.castView(view, R.id.btn_base_info, "field 'mBtnBaseInfo'", RadioButton.class);
    btnBaseInfoView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread has
    // posted back, so a quick double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plan, "field 'mBtnPlan' and method 'onClick'");
    target.mBtnPlan = Utils.castView(view, R.id.btn_plan, "field 'mBtnPlan'", RadioButton.class);
    btnPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_beneficiary, "field 'mBtnBeneficiary' and method 'onClick'");
    target.mBtnBeneficiary = Utils.castView(view, R.id.btn_beneficiary, "field 'mBtnBeneficiary'", RadioButton.class);
    btnBeneficiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    target.llInsuranceContactDetail = Utils.findRequiredViewAsType(source, R.id.ll_insurance_contact_detail, "field 'llInsuranceContactDetail'", LinearLayout.class);
    // The back button has no field in the activity, only the click method, so it is held only in
    // btnTopbarLeftView.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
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
    // A second call throws, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBtnBaseInfo = null;
    target.mBtnPlan = null;
    target.mBtnBeneficiary = null;
    target.mTvErrorTips = null;
    target.mLlLoading = null;
    target.llInsuranceContactDetail = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    btnBaseInfoView.setOnClickListener(null);
    btnBaseInfoView = null;
    btnPlanView.setOnClickListener(null);
    btnPlanView = null;
    btnBeneficiaryView.setOnClickListener(null);
    btnBeneficiaryView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
