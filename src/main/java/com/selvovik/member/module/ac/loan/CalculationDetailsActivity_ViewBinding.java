/*
 * Binds CalculationDetailsActivity's fifteen view fields to their layout ids with ButterKnife. It
 * attaches a DebouncingOnClickListener to the back button and to the "more" row, and each one
 * forwards to target.onClick. unbind reverses this: it nulls every field, removes both listeners
 * and drops the target, after which a further call throws.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ExpandView;

public class CalculationDetailsActivity_ViewBinding<T extends CalculationDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These two click views are kept only for unbind, since the activity has no field for either of
   * them.
   */
  private View btnTopbarLeftView;
  private View rlCalculationResultMoreView;

  @UiThread
  public CalculationDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view is not of the given class. The view at the ev_calculation_result_more id must therefore
    // be an ExpandView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_loan_amount, "field 'mTvLoanAmount'", TextView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_method, "field 'mTvMethod'", TextView.class);
    target.mTvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_frequency, "field 'mTvFrequency'", TextView.class);
    target.mTvLoanPeriod = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_loan_period, "field 'mTvLoanPeriod'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_more, "field 'mTvMore'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_calculation_result_more, "field 'mIvMore'", ImageView.class);
    target.mEvMore = Utils.findRequiredViewAsType(source, R.id.ev_calculation_result_more, "field 'mEvMore'", ExpandView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_interest, "field 'mTvInterest'", TextView.class);
    target.mTvAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_admin_fee, "field 'mTvAdminFee'", TextView.class);
    target.mTvReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_receive_amount, "field 'mTvReceiveAmount'", TextView.class);
    target.mTvTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_total_interest, "field 'mTvTotalInterest'", TextView.class);
    target.mTvOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_operation_fee, "field 'mTvOperationFee'", TextView.class);
    target.mTvTotalRepayment = Utils.findRequiredViewAsType(source, R.id.tv_calculation_result_total_repayment, "field 'mTvTotalRepayment'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_calculation_result_list, "field 'mListView'", ListView.class);
    // Both click targets share target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calculation_result_more, "method 'onClick'");
    rlCalculationResultMoreView = view;
    // The debounce ignores a quick second tap, so one double tap does not expand and then collapse
    // the row.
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
    // Calling unbind twice throws, because the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity keeps no references to its views after unbinding; any
    // use of them afterwards throws a NullPointerException.
    target.mTvTitle = null;
    target.mTvLoanAmount = null;
    target.mTvMethod = null;
    target.mTvFrequency = null;
    target.mTvLoanPeriod = null;
    target.mTvMore = null;
    target.mIvMore = null;
    target.mEvMore = null;
    target.mTvInterest = null;
    target.mTvAdminFee = null;
    target.mTvReceiveAmount = null;
    target.mTvTotalInterest = null;
    target.mTvOperationFee = null;
    target.mTvTotalRepayment = null;
    target.mListView = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    // Removing the listener frees the anonymous listener class, which holds the target.
    rlCalculationResultMoreView.setOnClickListener(null);
    rlCalculationResultMoreView = null;

    this.target = null;
  }
}
