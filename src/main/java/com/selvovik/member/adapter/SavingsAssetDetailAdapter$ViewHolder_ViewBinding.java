/*
 * Connects the five text views of a savings detail row to the holder's fields, and later detaches
 * them. The constructor looks up each view in the row by id and stores it in the holder. unbind
 * clears the same fields and the stored holder, so it can succeed only once after construction.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsAssetDetailAdapter$ViewHolder_ViewBinding<T extends SavingsAssetDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an exception naming the field if the id is absent from the row or the
     * view found is not a TextView.
     */
    @UiThread
    public SavingsAssetDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_list_product_name_item, "field 'tvProductName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_list_product_amount_item, "field 'tvAmount'", TextView.class);
        target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_list_yesterday_income_item, "field 'tvYesterdayIncome'", TextView.class);
        target.tvCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_list_cumulative_income_item, "field 'tvCumulativeIncome'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_list_product_create_time_item, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvProductName = null;
        target.tvAmount = null;
        target.tvYesterdayIncome = null;
        target.tvCumulativeIncome = null;
        target.tvCreateTime = null;

        // Clearing target is what makes a repeat unbind call throw instead of clearing the fields
        // again.
        this.target = null;
    }
}
