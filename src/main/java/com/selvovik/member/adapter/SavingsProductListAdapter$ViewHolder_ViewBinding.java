/*
 * Wires a SavingsProductListAdapter.ViewHolder to its row views. The constructor looks up each of
 * the five TextViews by id in the row view and stores it in the matching holder field. unbind
 * later nulls those fields and drops the holder, so it can succeed only once per binding.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsProductListAdapter$ViewHolder_ViewBinding<T extends SavingsProductListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SavingsProductListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row or
    // the view is not a TextView. The layout and the holder field must therefore change together.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_list_product_name_item, "field 'tvProductName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_list_rate_item, "field 'tvRate'", TextView.class);
    target.tvRateUnit = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_list_rate_unit_item, "field 'tvRateUnit'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_list_purchase_amount_item, "field 'tvPurchaseAmount'", TextView.class);
    target.tvInvestmentTime = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_list_investment_time_item, "field 'tvInvestmentTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProductName = null;
    target.tvRate = null;
    target.tvRateUnit = null;
    target.tvPurchaseAmount = null;
    target.tvInvestmentTime = null;

    this.target = null;
  }
}
