/*
 * Binds a RepaymentViewHolder's three view fields to views found by id in the item view, failing
 * fast if any is missing, and nulls them again on unbind. The binding holds its target only
 * between the constructor and one unbind call.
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

public class AccountAmountAdapter$RepaymentViewHolder_ViewBinding<T extends AccountAmountAdapter.RepaymentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountAmountAdapter$RepaymentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_amount_currency_icon, "field 'ivIcon'", ImageView.class);
    target.tvAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tvAccountAmount'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_account_amount_currency, "field 'tvCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so nulling it at the end makes any repeat unbind throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvAccountAmount = null;
    target.tvCurrency = null;

    this.target = null;
  }
}
