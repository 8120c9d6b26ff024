/*
 * Binds the views of the loan summary layout into fields of the given fragment and sends clicks on
 * five contract rows to the fragment's onClick method; unbind undoes both. The constructor looks
 * up each view by id inside the source view, and ButterKnife's Utils throws if a view is absent or
 * has the wrong type. The object is meant to be built once per view hierarchy and unbound once,
 * because a second unbind call throws.
 */
package com.selvovik.member.module.fg.loancontracts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanSummaryFragment_ViewBinding<T extends LoanSummaryFragment> implements Unbinder {
  /**
   * The bound fragment, kept until unbind; null marks bindings that are already cleared, which the
   * check in unbind relies on.
   */
  protected T target;

  /**
   * The clickable row views are kept here only so unbind can remove their listeners later.
   */
  private View viewNormalContracts;

  private View viewOverdueContracts;

  private View viewClosedContracts;

  private View viewPendingApproveContracts;

  private View viewAllContracts;

  @UiThread
  public LoanSummaryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error message when the id is missing from the layout
    // or is not a TextView.
    target.mTvTotalContracts = Utils.findRequiredViewAsType(source, R.id.tv_total_contracts, "field 'mTvTotalContracts'", TextView.class);
    target.mTvNormalContracts = Utils.findRequiredViewAsType(source, R.id.tv_normal_contracts, "field 'mTvNormalContracts'", TextView.class);
    target.mTvOverdueContracts = Utils.findRequiredViewAsType(source, R.id.tv_overdue_contracts, "field 'mTvOverdueContracts'", TextView.class);
    target.mTvClosedContracts = Utils.findRequiredViewAsType(source, R.id.tv_closed_contracts, "field 'mTvClosedContracts'", TextView.class);
    target.mTvPendingApproveContracts = Utils.findRequiredViewAsType(source, R.id.tv_pending_approve_contracts, "field 'mTvPendingApproveContracts'", TextView.class);
    target.mTvRejectedContracts = Utils.findRequiredViewAsType(source, R.id.tv_rejected_contracts, "field 'mTvRejectedContracts'", TextView.class);
    target.mTvWrittenOffContracts = Utils.findRequiredViewAsType(source, R.id.tv_written_off_contracts, "field 'mTvWrittenOffContracts'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvTotalPayablePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_total_payable_principal, "field 'mTvTotalPayablePrincipal'", TextView.class);
    target.mTvTotalWrittenOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_written_off_amount, "field 'mTvTotalWrittenOffAmount'", TextView.class);
    target.mTvTotalWrittenOffBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_written_off_balance, "field 'mTvTotalWrittenOffBalance'", TextView.class);
    // Only the listener is needed for this row, so no field is set and no cast is made; the view
    // is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_normal_contracts, "method 'onClick'");
    viewNormalContracts = view;
    // The debouncing listener drops rapid repeat clicks before passing the clicked view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same target.onClick handles all five rows and receives the clicked row view as its
        // argument.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_overdue_contracts, "method 'onClick'");
    viewOverdueContracts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_closed_contracts, "method 'onClick'");
    viewClosedContracts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pending_approve_contracts, "method 'onClick'");
    viewPendingApproveContracts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_contracts, "method 'onClick'");
    viewAllContracts = view;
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
    // The field is copied to a local so the null check and the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields stops it from holding on to views from a hierarchy that
    // has been torn down.
    target.mTvTotalContracts = null;
    target.mTvNormalContracts = null;
    target.mTvOverdueContracts = null;
    target.mTvClosedContracts = null;
    target.mTvPendingApproveContracts = null;
    target.mTvRejectedContracts = null;
    target.mTvWrittenOffContracts = null;
    target.mTvTotalAmount = null;
    target.mTvTotalPayablePrincipal = null;
    target.mTvTotalWrittenOffAmount = null;
    target.mTvTotalWrittenOffBalance = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the fragment through target.
    viewNormalContracts.setOnClickListener(null);
    viewNormalContracts = null;
    viewOverdueContracts.setOnClickListener(null);
    viewOverdueContracts = null;
    viewClosedContracts.setOnClickListener(null);
    viewClosedContracts = null;
    viewPendingApproveContracts.setOnClickListener(null);
    viewPendingApproveContracts = null;
    viewAllContracts.setOnClickListener(null);
    viewAllContracts = null;
    // The target is cleared last, so any later call to unbind fails the check above instead of
    // touching null row views.
    this.target = null;
  }
}
