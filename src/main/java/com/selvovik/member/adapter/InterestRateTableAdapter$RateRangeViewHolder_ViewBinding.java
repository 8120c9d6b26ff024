/*
 * Wires the four row views of a rate-range row holder to that holder's fields and clears them
 * again. The constructor looks up each view by id in the row's root view and assigns it. unbind
 * nulls those fields and drops the holder reference, so it can succeed only once after
 * construction.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InterestRateTableAdapter$RateRangeViewHolder_ViewBinding<T extends InterestRateTableAdapter.RateRangeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InterestRateTableAdapter$RateRangeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // found there has a different type.
    target.mLlInterestRate = Utils.findRequiredViewAsType(source, R.id.ll_terminal_savings_interest_rate_item, "field 'mLlInterestRate'", LinearLayout.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terminal_savings_terms_item, "field 'tvTerms'", TextView.class);
    target.tvInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_terminal_savings_investment_amount_item, "field 'tvInvestmentAmount'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_terminal_savings_interest_rate_item, "field 'tvInterestRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlInterestRate = null;
    target.tvTerms = null;
    target.tvInvestmentAmount = null;
    target.tvInterestRate = null;

    this.target = null;
  }
}
