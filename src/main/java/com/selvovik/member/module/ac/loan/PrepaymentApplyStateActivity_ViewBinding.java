/*
 * Binds a PrepaymentApplyStateActivity to its layout with ButterKnife. The constructor resolves
 * each view by id under the source view, writes it into the activity's fields, and routes clicks
 * on four views to the activity's onClick(View). The clickable views are also stored here, so
 * unbind() can detach their listeners. unbind() must run at most once: it nulls every activity
 * field, removes the listeners and clears target, and a second call throws.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class PrepaymentApplyStateActivity_ViewBinding<T extends PrepaymentApplyStateActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.mBtnCancel, kept here because unbind() nulls the activity field before it
   * removes this listener.
   */
  private View btnApplyStateCancelView;

  /**
   * This field and the two below exist only in this binding, so their listeners can still be
   * removed after the activity fields are cleared.
   */
  private View btnTopbarLeftView;

  private View llApplyStateTotalAmountView;

  private View llApplyStateCollapseView;

  @UiThread
  public PrepaymentApplyStateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing under source or the view has another class. The
    // quoted text only names the member in that error.
    target.llPrepaymentApplyStateLayout = Utils.findRequiredViewAsType(source, R.id.ll_prepayment_apply_state_layout, "field 'llPrepaymentApplyStateLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRepaymentType = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_repayment_type, "field 'mTvRepaymentType'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_deadline_time, "field 'mTvDeadlineTime'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mLlPeriods = Utils.findRequiredViewAsType(source, R.id.ll_apply_state_periods, "field 'mLlPeriods'", LinearLayout.class);
    target.mLlAmount = Utils.findRequiredViewAsType(source, R.id.ll_apply_state_amount, "field 'mLlAmount'", LinearLayout.class);
    target.mTvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_periods, "field 'mTvPeriods'", TextView.class);
    target.mTvPrincipalAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_principal_amount, "field 'mTvPrincipalAmount'", TextView.class);
    target.mLlNeedRepaymentDetail = Utils.findRequiredViewAsType(source, R.id.ll_apply_state_need_repayment_detail, "field 'mLlNeedRepaymentDetail'", LinearLayout.class);
    target.mIvNeedRepaymentMark = Utils.findRequiredViewAsType(source, R.id.iv_apply_state_mark, "field 'mIvNeedRepaymentMark'", ImageView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_interest, "field 'mTvInterest'", TextView.class);
    target.mTvOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_operation_fee, "field 'mTvOperationFee'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state_state, "field 'mTvState'", TextView.class);
    // The cancel button is both a field and a click target, so it is found once as a View, cast
    // for the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_apply_state_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_apply_state_cancel, "field 'mBtnCancel'", SimpleButton.class);
    btnApplyStateCancelView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap cannot send two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup order does not matter here, because every id is resolved from the same source view
    // within this constructor.
    target.llRepaymentNotice = Utils.findRequiredViewAsType(source, R.id.ll_apply_state_repayment_notice, "field 'llRepaymentNotice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The total amount row and the collapse row both go to the same onClick, which toggles the
    // detail block for either id.
    view = Utils.findRequiredView(source, R.id.ll_apply_state_total_amount, "method 'onClick'");
    llApplyStateTotalAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_state_collapse, "method 'onClick'");
    llApplyStateCollapseView = view;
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
    // A null target means unbind() already ran. Throwing stops a second call from dereferencing
    // the listener views, which were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPrepaymentApplyStateLayout = null;
    target.mTvTitle = null;
    target.mTvRepaymentType = null;
    target.mTvTotalAmount = null;
    target.mTvDeadlineTime = null;
    target.mTvApplyTime = null;
    target.mLlPeriods = null;
    target.mLlAmount = null;
    target.mTvPeriods = null;
    target.mTvPrincipalAmount = null;
    target.mLlNeedRepaymentDetail = null;
    target.mIvNeedRepaymentMark = null;
    target.mTvPrincipal = null;
    target.mTvInterest = null;
    target.mTvOperationFee = null;
    target.mTvState = null;
    target.mBtnCancel = null;
    target.llRepaymentNotice = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable through this binding.
    btnApplyStateCancelView.setOnClickListener(null);
    btnApplyStateCancelView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    llApplyStateTotalAmountView.setOnClickListener(null);
    llApplyStateTotalAmountView = null;
    llApplyStateCollapseView.setOnClickListener(null);
    llApplyStateCollapseView = null;

    // Cleared last so the null check at the top of unbind() catches any later call.
    this.target = null;
  }
}
