/*
 * Binds the advantage row's icon and name views onto an AdvantageViewHolder and clears them again.
 * The constructor looks up each view by id in the source view and stores it in the holder's
 * fields. unbind nulls those fields and drops the target, so it can run only once per binding.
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

public class LoanProductAdvantageAdapter$AdvantageViewHolder_ViewBinding<T extends LoanProductAdvantageAdapter.AdvantageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoanProductAdvantageAdapter$AdvantageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAdvantage = Utils.findRequiredViewAsType(source, R.id.iv_product_advantage_icon, "field 'ivAdvantage'", ImageView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_product_advantage_name, "field 'tvAdvantage'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdvantage = null;
    target.tvAdvantage = null;

    this.target = null;
  }
}
