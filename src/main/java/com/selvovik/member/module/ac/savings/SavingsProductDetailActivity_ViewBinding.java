/*
 * Attaches the product detail screen's views to the activity's fields and connects four clickable
 * views to the activity's single onClick handler. The top-bar right button is both a field and a
 * click source, so it is looked up once and then cast. Lookups fail when an id is missing or the
 * view class does not match. unbind nulls each field, detaches each listener and throws if it is
 * called a second time.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsProductDetailActivity_ViewBinding<T extends SavingsProductDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The four views that get click listeners are kept so unbind can detach each listener from the
     * same view it was set on.
     */
    private View btnTopbarRightView;
    private View btnTopbarLeftView;
    private View llProductDescriptionView;
    private View buyButtonView;

    @UiThread
    public SavingsProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rlSavingsAssetListLayout = Utils.findRequiredViewAsType(source, R.id.rl_savings_asset_list_layout, "field 'rlSavingsAssetListLayout'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // The description string names both the field and the method, so an error message shows
        // both uses of this id.
        View br = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
        // castView checks that the found view is an ImageButton before it is stored in mBtnRight.
        target.mBtnRight = Utils.castView(br, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        btnTopbarRightView = br;
        // Every click listener passes the tapped view through, and onClick then switches on its
        // id.
        br.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProductRateRange = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_rate_range, "field 'tvProductRateRange'", TextView.class);
        target.tvProductTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_time_range, "field 'tvProductTimeRange'", TextView.class);
        target.mLlProductSelect = Utils.findRequiredViewAsType(source, R.id.ll_saving_product_detail_product, "field 'mLlProductSelect'", LinearLayout.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_product, "field 'tvProductName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_description, "field 'tvDescription'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_currency, "field 'tvCurrency'", TextView.class);
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_balance, "field 'tvAvailableBalance'", TextView.class);
        target.etPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.et_saving_product_detail_purchase_amount, "field 'etPurchaseAmount'", EditText.class);
        target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_saving_product_detail_product_code, "field 'tvProductCode'", TextView.class);
        View view;
        // The same local variable is reused for the next three views; each one is also saved to
        // its own field first, because unbind needs it.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description row sends taps to onClick, which opens the product introduction screen
        // when a product is loaded.
        view = Utils.findRequiredView(source, R.id.ll_saving_product_detail_description, "method 'onClick'");
        llProductDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The buy button's taps reach onClick, which starts login for a guest or runs the purchase
        // checks.
        view = Utils.findRequiredView(source, R.id.simple_button_savings_buy, "method 'onClick'");
        buyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled only at the end of unbind, so a null target here means unbind
        // already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlSavingsAssetListLayout = null;
        target.mTvTitle = null;
        target.mBtnRight = null;
        target.tvProductRateRange = null;
        target.tvProductTimeRange = null;
        target.mLlProductSelect = null;
        target.tvProductName = null;
        target.tvDescription = null;
        target.tvCurrency = null;
        target.tvAvailableBalance = null;
        target.etPurchaseAmount = null;
        target.tvProductCode = null;

        // Each listener is removed before its view reference is dropped, so none of the clickable
        // views keeps reaching the activity after unbind.
        btnTopbarRightView.setOnClickListener(null);
        btnTopbarRightView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        llProductDescriptionView.setOnClickListener(null);
        llProductDescriptionView = null;
        buyButtonView.setOnClickListener(null);
        buyButtonView = null;

        this.target = null;
    }
}
