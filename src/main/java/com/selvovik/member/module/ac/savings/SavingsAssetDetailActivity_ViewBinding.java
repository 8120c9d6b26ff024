/*
 * Connects SavingsAssetDetailActivity's annotated fields and click handler to the views of its
 * layout, and undoes that link on unbind. The constructor looks up each view by id and assigns it
 * to the target's field. It also attaches click listeners to the redeem and back buttons, and both
 * forward to onViewClicked, which tells them apart by id. unbind clears every field and listener
 * it set and then the target reference, so it can succeed only once.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

/**
 * Keeps the target and both clicked views so that unbind can detach exactly the listeners attached
 * here.
 */
public class SavingsAssetDetailActivity_ViewBinding<T extends SavingsAssetDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Redeem button view, kept only so that unbind can remove its click listener.
   */
  private View view2131296425;

  /**
   * Back button view, kept for the same reason.
   */
  private View view2131296458;

  @UiThread
  public SavingsAssetDetailActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class, and the field name appears in the message.
    target.mLlSavingsDetail = Utils.findRequiredViewAsType(view, R.id.ll_savings_asset_detail, "field 'mLlSavingsDetail'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvCategoryName = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_category_name, "field 'mTvCategoryName'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvPurchaseAmount = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_purchase_amount, "field 'mTvPurchaseAmount'", TextView.class);
    target.mTvYearlyInterest = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_yearly_interest, "field 'mTvYearlyInterest'", TextView.class);
    target.mTvIncomeAmount = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_income_amount, "field 'mTvIncomeAmount'", TextView.class);
    target.mTvProductCode = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_product_code, "field 'mTvProductCode'", TextView.class);
    target.mLlWithdraw = Utils.findRequiredViewAsType(view, R.id.ll_savings_current_withdraw, "field 'mLlWithdraw'", LinearLayout.class);
    // The redeem button is looked up once and serves both as the mBtnRedeem field and as a click
    // source.
    View clickView = Utils.findRequiredView(view, R.id.btn_savings_current_redeem, "field 'mBtnRedeem' and method 'onViewClicked'");
    target.mBtnRedeem = Utils.castView(clickView, R.id.btn_savings_current_redeem, "field 'mBtnRedeem'", SimpleButton.class);
    view2131296425 = clickView;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable step it posts after the previous click.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCreateTime = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_savings_asset_detail_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLlCreateTime = Utils.findRequiredViewAsType(view, R.id.ll_savings_asset_detail_create_time, "field 'mLlCreateTime'", LinearLayout.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(view, R.id.ll_savings_asset_detail_end_time, "field 'mLlEndTime'", LinearLayout.class);
    // The back button has no field; it is bound only for its click.
    clickView = Utils.findRequiredView(view, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296458 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlSavingsDetail = null;
    target.mTvTitle = null;
    target.mTvCategoryName = null;
    target.mTvProductName = null;
    target.mTvCurrency = null;
    target.mTvPurchaseAmount = null;
    target.mTvYearlyInterest = null;
    target.mTvIncomeAmount = null;
    target.mTvProductCode = null;
    target.mLlWithdraw = null;
    target.mBtnRedeem = null;
    target.mTvCreateTime = null;
    target.mTvEndTime = null;
    target.mLlCreateTime = null;
    target.mLlEndTime = null;

    // Removing the listeners stops these views from calling onViewClicked on the activity through
    // the captured target.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
