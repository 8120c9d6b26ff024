/*
 * Wires the five widgets of one product list row into a ProductViewHolder and later releases them.
 * The constructor looks each widget up by resource id inside the row view and casts it to the
 * field's type. Utils.findRequiredViewAsType fails on a missing or wrongly typed view and names
 * the field in its message. unbind nulls the same fields and then the target, so it may run only
 * once per binding.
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
import com.selvovik.member.widget.SimpleButton;

public class ProductListItemAdapter$ProductViewHolder_ViewBinding<T extends ProductListItemAdapter.ProductViewHolder>
  implements Unbinder
{
  /**
   * Becomes null after unbind; the null check in unbind relies on this to reject a second call.
   */
  protected T target;
  
  @UiThread
  public ProductListItemAdapter$ProductViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_product_item_name, "field 'tvName'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_product_item_detail, "field 'btnDetail'", SimpleButton.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_product_item_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_item_description, "field 'tvDescription'", TextView.class);
    target.ivCategoryIcon = Utils.findRequiredViewAsType(source, R.id.iv_category_item_icon, "field 'ivCategoryIcon'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      // A second unbind is treated as a usage error rather than ignored.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvName = null;
    target.btnDetail = null;
    target.tvInterestRate = null;
    target.tvDescription = null;
    target.ivCategoryIcon = null;
    this.target = null;
  }
}
