/*
 * Fills the four view fields of a loan-transaction row holder from its row layout, then clears
 * them on unbind. ButterKnife.bind, called in the holder's constructor, finds this class from the
 * holder's class name and runs its constructor. unbind() must come after that, and only once.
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

public class GreatLoanTransactionAdapter$TransactionViewHolder_ViewBinding<T extends GreatLoanTransactionAdapter.TransactionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GreatLoanTransactionAdapter$TransactionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class.
    // The quoted field name is used only in that error message.
    target.ivTransactionIcon = Utils.findRequiredViewAsType(source, R.id.iv_loan_transaction_icon, "field 'ivTransactionIcon'", ImageView.class);
    target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tv_loan_transaction_type, "field 'tvTransactionType'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_transaction_time, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTransactionIcon = null;
    target.tvTransactionType = null;
    target.tvTransactionTime = null;
    target.tvTransactionAmount = null;

    this.target = null;
  }
}
