/*
 * Attaches the product icon, status point image and name text view of a loan product row holder to
 * that holder's fields by id. unbind clears those fields and the holder reference.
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

public class LoanProduct1Adapter$ProductViewHolder_ViewBinding<T extends LoanProduct1Adapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoanProduct1Adapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when an id is missing from source or points
    // to a view of another type.
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_loan_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.ivProductPoint = Utils.findRequiredViewAsType(source, R.id.iv_home_loan_product_point_item, "field 'ivProductPoint'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_loan_product_name, "field 'tvProductName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings that have already been cleared cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivProductIcon = null;
    target.ivProductPoint = null;
    target.tvProductName = null;

    this.target = null;
  }
}
