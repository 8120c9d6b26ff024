/*
 * Connects nine views of a savings product row to the holder's fields: the clickable container,
 * the icon, the name, interest, detail and holding labels, the asset number, the currency and the
 * asset-number layout. The constructor finds each view by id in the row and stores it, failing
 * with an exception naming the field if the id is missing or the view has another type. unbind
 * nulls every one of them and the stored holder.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsProductAdapter$ProViewHolder_ViewBinding<T extends SavingsProductAdapter.ProViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SavingsProductAdapter$ProViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The container, detail and holding views looked up here are the ones the holder later
        // registers for clicks, so each must exist in the layout.
        target.rlHomeSavingsItem = Utils.findRequiredViewAsType(source, R.id.rl_home_savings_item, "field 'rlHomeSavingsItem'", RelativeLayout.class);
        target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_savings_product_icon_item, "field 'ivProductIcon'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_name_item, "field 'tvProductName'", TextView.class);
        target.tvProductInterest = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_interest_item, "field 'tvProductInterest'", TextView.class);
        target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_detail_item, "field 'tvProductDetail'", TextView.class);
        target.tvProductAssetNumber = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_asset_number_item, "field 'tvProductAssetNumber'", TextView.class);
        target.tvProductCurrency = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_currency_item, "field 'tvProductCurrency'", TextView.class);
        target.tvProductHolding = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_holding_item, "field 'tvProductHolding'", TextView.class);
        target.llProductAssetNumber = Utils.findRequiredViewAsType(source, R.id.ll_savings_product_asset_number_item, "field 'llProductAssetNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlHomeSavingsItem = null;
        target.ivProductIcon = null;
        target.tvProductName = null;
        target.tvProductInterest = null;
        target.tvProductDetail = null;
        target.tvProductAssetNumber = null;
        target.tvProductCurrency = null;
        target.tvProductHolding = null;
        target.llProductAssetNumber = null;

        // Clearing the holder reference makes a second unbind call throw rather than repeat the
        // work.
        this.target = null;
    }
}
