/*
 * The constructor looks up each required view in the source view, casts it and stores it in the
 * target activity's fields, then wires the back button through a debouncing listener. unbind
 * undoes these steps in the same order: it nulls those fields, detaches the listener and drops the
 * target, so a second call throws.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * Binds the title and the nine transaction fields into the activity and sends clicks on the back
 * button to onViewClicked.
 */
public class SavingsTransactionDetailActivity_ViewBinding<T extends SavingsTransactionDetailActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from this same view.
   */
  private View viewBtnTopbarLeft;

  @UiThread
  public SavingsTransactionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name in its message when the id is not in the layout or the view
    // is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_category_name, "field 'mTvCategoryName'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_amount_title, "field 'mTvAmountTitle'", TextView.class);
    target.mTvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_purchase_amount, "field 'mTvPurchaseAmount'", TextView.class);
    target.mTvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_product_code, "field 'mTvProductCode'", TextView.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_fee, "field 'mTvFee'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_savings_transaction_detail_update_time, "field 'mTvUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewBtnTopbarLeft = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than writing to an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvProductName = null;
    target.mTvCategoryName = null;
    target.mTvCurrency = null;
    target.mTvAmountTitle = null;
    target.mTvPurchaseAmount = null;
    target.mTvProductCode = null;
    target.mTvFee = null;
    target.mTvCreateTime = null;
    target.mTvUpdateTime = null;

    // Without this, the view's listener would still reference this binding and, through it, the
    // activity.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    // Cleared last, so that the check above rejects any later call.
    this.target = null;
  }
}
