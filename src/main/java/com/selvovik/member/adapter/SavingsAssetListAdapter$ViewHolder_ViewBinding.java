/*
 * Connects the four text views of a savings category row to the holder's fields, and later
 * detaches them. The constructor finds each view by id in the row, failing with an exception
 * naming the field if one is missing or is not a TextView. unbind nulls those fields and the
 * stored holder, and throws if it is called again.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsAssetListAdapter$ViewHolder_ViewBinding<T extends SavingsAssetListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SavingsAssetListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_savings_position_name_item, "field 'tvName'", TextView.class);
        target.tvSavingsPositionAmount = Utils.findRequiredViewAsType(source, R.id.tv_savings_position_amount_item, "field 'tvSavingsPositionAmount'", TextView.class);
        target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_savings_position_yesterday_income_item, "field 'tvYesterdayIncome'", TextView.class);
        target.tvCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.tv_savings_position_cumulative_income_item, "field 'tvCumulativeIncome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvSavingsPositionAmount = null;
        target.tvYesterdayIncome = null;
        target.tvCumulativeIncome = null;

        // Dropping the holder reference releases the row views and makes any later unbind call
        // throw.
        this.target = null;
    }
}
