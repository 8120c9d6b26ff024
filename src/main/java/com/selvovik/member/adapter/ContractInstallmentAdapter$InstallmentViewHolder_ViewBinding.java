/*
 * Attaches the eight views of one installment row to a view holder and later detaches them. The
 * constructor looks up each view by id inside the row view and stores it in the matching holder
 * field. unbind then sets those fields and the stored target back to null. unbind can only follow
 * the constructor, and calling it a second time throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ContractInstallmentAdapter$InstallmentViewHolder_ViewBinding<T extends ContractInstallmentAdapter.InstallmentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContractInstallmentAdapter$InstallmentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row view lacks the id or the view
    // found is not the requested type, so a layout change surfaces here rather than as a later
    // null.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_period_item, "field 'tvPeriod'", TextView.class);
    target.tvPayableTotal = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_payable_total_item, "field 'tvPayableTotal'", TextView.class);
    target.tvRepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_repayment_time_item, "field 'tvRepaymentTime'", TextView.class);
    target.tvPayablePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_payable_principal_item, "field 'tvPayablePrincipal'", TextView.class);
    target.tvPayableInterest = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_payable_interest_item, "field 'tvPayableInterest'", TextView.class);
    target.tvOperatingFee = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_operating_fee_item, "field 'tvOperatingFee'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_state_item, "field 'tvState'", TextView.class);
    // Despite the id's wording, the adapter uses this one image view for the invalid, finished and
    // overdue icons alike.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_contact_installment_state_finished, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks the bindings as released, so a repeated unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPeriod = null;
    target.tvPayableTotal = null;
    target.tvRepaymentTime = null;
    target.tvPayablePrincipal = null;
    target.tvPayableInterest = null;
    target.tvOperatingFee = null;
    target.tvState = null;
    target.ivState = null;

    // Dropping the reference lets the holder be collected and arms the guard above.
    this.target = null;
  }
}
