/*
 * Binds the loan contract detail screen's views to fields on the activity and routes clicks from
 * thirteen views to the activity's single onClick method. The constructor looks up each required
 * view by id under the source root. Views the activity needs as fields are cast and stored on the
 * target. Every clickable view is also kept in a private field of this binding. Its unbind method
 * later uses those private references to detach the listeners and clear the activity fields, and
 * it may run only once.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class LoanContractDetailActivity_ViewBinding<T extends LoanContractDetailActivity> implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each private View field keeps a clickable view so unbind can remove its listener, including
   * views that have no field on the activity.
   */
  private View viewErrorTips;

  private View viewContactPrepayment;

  private View viewContactPaidOff;

  private View viewTopbarRight;

  private View viewTopbarLeft;

  private View viewContactRepayment;

  private View viewContactPayable;

  private View viewContactInstallmentScheme;

  private View viewContactDisbursementScheme;

  private View viewContactRepaymentHistory;

  private View viewContactBillpayMethod;

  private View viewContactPenalty;

  private View viewContactPaymentSchedule;

  /**
   * Must run on the UI thread; source is the root view that every id below is searched under.
   */
  @UiThread
  public LoanContractDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, whether or not it is also stored on the
    // activity.
    View view;
    // The description string names the field and method being bound, and ButterKnife puts it in
    // the error it raises when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    // castView checks the found view against ImageButton and fails if the layout has a different
    // widget type at this id.
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewTopbarRight = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity must
    // tell sources apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call, and is used for views that get no
    // click listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips' and method 'onClick'");
    target.mTvErrorTips = Utils.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
    viewErrorTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRepaymentAndPrepayment = Utils.findRequiredViewAsType(source, R.id.ll_repayment_and_prepayment, "field 'llRepaymentAndPrepayment'", LinearLayout.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_contact_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvAmountCurrency = Utils.findRequiredViewAsType(source, R.id.tv_contact_amount_currency, "field 'mTvAmountCurrency'", TextView.class);
    target.mTvContactSn = Utils.findRequiredViewAsType(source, R.id.tv_contact_sn, "field 'mTvContactSn'", TextView.class);
    target.mTvLoanDate = Utils.findRequiredViewAsType(source, R.id.tv_contact_loan_date, "field 'mTvLoanDate'", TextView.class);
    target.mTvTerm = Utils.findRequiredViewAsType(source, R.id.tv_contact_term, "field 'mTvTerm'", TextView.class);
    target.mTvDisburseAmount = Utils.findRequiredViewAsType(source, R.id.tv_contact_disburse_amount, "field 'mTvDisburseAmount'", TextView.class);
    target.mTvPayable = Utils.findRequiredViewAsType(source, R.id.tv_contact_payable, "field 'mTvPayable'", TextView.class);
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_contact_due_date, "field 'mTvDueDate'", TextView.class);
    target.mIvContactState = Utils.findRequiredViewAsType(source, R.id.iv_contact_state, "field 'mIvContactState'", ImageView.class);
    // This button is both kept on the activity as a SimpleButton and wired to onClick.
    view = Utils.findRequiredView(source, R.id.btn_contact_prepayment, "field 'btnContactPrepayment' and method 'onClick'");
    target.btnContactPrepayment = Utils.castView(view, R.id.btn_contact_prepayment, "field 'btnContactPrepayment'", SimpleButton.class);
    viewContactPrepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRemainPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_contact_remain_principal, "field 'mTvRemainPrincipal'", TextView.class);
    target.rlLoanContactDetail = Utils.findRequiredViewAsType(source, R.id.rl_loan_contact_detail, "field 'rlLoanContactDetail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_paid_off, "field 'mBtnPaidOff' and method 'onClick'");
    target.mBtnPaidOff = Utils.castView(view, R.id.btn_contact_paid_off, "field 'mBtnPaidOff'", SimpleButton.class);
    viewContactPaidOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views only get a listener and no activity field, so the private field
    // below is the only reference to each of them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_repayment, "method 'onClick'");
    viewContactRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_payable, "method 'onClick'");
    viewContactPayable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_installment_scheme, "method 'onClick'");
    viewContactInstallmentScheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_disbursement_scheme, "method 'onClick'");
    viewContactDisbursementScheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_repayment_history, "method 'onClick'");
    viewContactRepaymentHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_billpay_method, "method 'onClick'");
    viewContactBillpayMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_penalty, "method 'onClick'");
    viewContactPenalty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_payment_schedule, "method 'onClick'");
    viewContactPaymentSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and every listener set by the constructor; a second call
   * throws IllegalStateException because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these 17 fields drops the activity's references into the view hierarchy once the
    // binding is released.
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvErrorTips = null;
    target.llRepaymentAndPrepayment = null;
    target.mTvTotalAmount = null;
    target.mTvAmountCurrency = null;
    target.mTvContactSn = null;
    target.mTvLoanDate = null;
    target.mTvTerm = null;
    target.mTvDisburseAmount = null;
    target.mTvPayable = null;
    target.mTvDueDate = null;
    target.mIvContactState = null;
    target.btnContactPrepayment = null;
    target.mTvRemainPrincipal = null;
    target.rlLoanContactDetail = null;
    target.mBtnPaidOff = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep a
    // listener that still holds the activity.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewErrorTips.setOnClickListener(null);
    viewErrorTips = null;
    viewContactPrepayment.setOnClickListener(null);
    viewContactPrepayment = null;
    viewContactPaidOff.setOnClickListener(null);
    viewContactPaidOff = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewContactRepayment.setOnClickListener(null);
    viewContactRepayment = null;
    viewContactPayable.setOnClickListener(null);
    viewContactPayable = null;
    viewContactInstallmentScheme.setOnClickListener(null);
    viewContactInstallmentScheme = null;
    viewContactDisbursementScheme.setOnClickListener(null);
    viewContactDisbursementScheme = null;
    viewContactRepaymentHistory.setOnClickListener(null);
    viewContactRepaymentHistory = null;
    viewContactBillpayMethod.setOnClickListener(null);
    viewContactBillpayMethod = null;
    viewContactPenalty.setOnClickListener(null);
    viewContactPenalty = null;
    viewContactPaymentSchedule.setOnClickListener(null);
    viewContactPaymentSchedule = null;

    // Cleared last so that a second unbind hits the check at the top of this method.
    this.target = null;
  }
}
