/*
 * Connects a SavingsTransactionAdapter.TransactionViewHolder to its row. The constructor fetches
 * the icon ImageView and four TextViews (product, category, time, amount) by id and stores them in
 * the holder. unbind nulls all five fields and releases the holder, so any later unbind throws.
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

public class SavingsTransactionAdapter$TransactionViewHolder_ViewBinding<T extends SavingsTransactionAdapter.TransactionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SavingsTransactionAdapter$TransactionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_savings_transaction_item_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_category_name, "field 'mTvCategoryName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_item_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_item_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this check a second unbind would write nulls into a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvIcon = null;
    target.mTvProductName = null;
    target.mTvCategoryName = null;
    target.mTvTime = null;
    target.mTvAmount = null;

    this.target = null;
  }
}
