/*
 * Binds the two TextViews of a SavingsTimeAdapter.CountryViewHolder, time range and interest rate,
 * by their row ids. unbind clears both fields and the held holder.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsTimeAdapter$CountryViewHolder_ViewBinding<T extends SavingsTimeAdapter.CountryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SavingsTimeAdapter$CountryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_savings_time_range_item, "field 'tvTimeRange'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_savings_interest_rate_item, "field 'tvInterestRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind throw IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTimeRange = null;
    target.tvInterestRate = null;

    this.target = null;
  }
}
