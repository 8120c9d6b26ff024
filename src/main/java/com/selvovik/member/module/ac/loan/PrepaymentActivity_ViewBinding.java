/*
 * Connects a PrepaymentActivity to its inflated layout through ButterKnife. The constructor looks
 * up each view by id under the source view and stores it in the activity's fields. It also routes
 * clicks on five views to the activity's single onClick(View), which branches on the clicked
 * view's id. The views that carry a listener are also kept in this object's own fields, so
 * unbind() can detach those listeners later. unbind() clears the activity's fields and listeners
 * and works only once: a second call finds target null and throws.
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

public class PrepaymentActivity_ViewBinding<T extends PrepaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as target.mBtnNext, kept separately because unbind() nulls the activity field before
   * it detaches the listener.
   */
  private View btnNextView;

  /**
   * This field and the three below hold click-only views that have no matching field in the
   * activity, so this binding is the only place that can reach them to remove their listeners.
   */
  private View btnTopbarLeftView;

  private View llCollapseView;

  private View llNeedRepaymentView;

  private View ivPrepaymentDeadlineDateView;

  @UiThread
  public PrepaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class. A layout change that drops or retypes one of these ids therefore fails
    // at bind time rather than later. The quoted string only names the member in that error
    // message.
    target.llPrepaymentLayout = Utils.findRequiredViewAsType(source, R.id.ll_prepayment_layout, "field 'llPrepaymentLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mLlNeedRepaymentDetail = Utils.findRequiredViewAsType(source, R.id.ll_need_repayment_detail, "field 'mLlNeedRepaymentDetail'", LinearLayout.class);
    target.mIvNeedRepaymentMark = Utils.findRequiredViewAsType(source, R.id.iv_mark_need_repayment, "field 'mIvNeedRepaymentMark'", ImageView.class);
    // btn_next is both a field and a click target, so it is looked up once as a plain View and
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", SimpleButton.class);
    btnNextView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvTotalRepayment = Utils.findRequiredViewAsType(source, R.id.tv_total_repayment, "field 'mTvTotalRepayment'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_interest, "field 'mTvInterest'", TextView.class);
    target.mTvOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_operation_fee, "field 'mTvOperationFee'", TextView.class);
    target.mTvResidualPeriods = Utils.findRequiredViewAsType(source, R.id.tv_residual_periods, "field 'mTvResidualPeriods'", TextView.class);
    target.mTvResidualPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_residual_principal, "field 'mTvResidualPrincipal'", TextView.class);
    target.mTvDeadlineDate = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_deadline_date, "field 'mTvDeadlineDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collapse, "method 'onClick'");
    llCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_need_repayment, "method 'onClick'");
    llNeedRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prepayment_deadline_date, "method 'onClick'");
    ivPrepaymentDeadlineDateView = view;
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
    // target doubles as the bound flag. It is null only after a previous unbind(), so a repeat
    // call fails loudly instead of touching the already cleared listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPrepaymentLayout = null;
    target.mTvTitle = null;
    target.mLlNeedRepaymentDetail = null;
    target.mIvNeedRepaymentMark = null;
    target.mBtnNext = null;
    target.mTvCurrency = null;
    target.mTvTotalRepayment = null;
    target.mTvPrincipal = null;
    target.mTvInterest = null;
    target.mTvOperationFee = null;
    target.mTvResidualPeriods = null;
    target.mTvResidualPrincipal = null;
    target.mTvDeadlineDate = null;

    // Detaching each listener drops the anonymous listener's reference to target, so the view tree
    // no longer keeps the activity reachable through this binding.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    llCollapseView.setOnClickListener(null);
    llCollapseView = null;
    llNeedRepaymentView.setOnClickListener(null);
    llNeedRepaymentView = null;
    ivPrepaymentDeadlineDateView.setOnClickListener(null);
    ivPrepaymentDeadlineDateView = null;

    // Clearing target last marks the binding as spent for the check at the top of unbind().
    this.target = null;
  }
}
