/*
 * Connects SavingsAssetActivity's annotated view fields and its onClick handler to views in the
 * given root. The right button is bound both as a field and as a click source; the left button
 * only as a click source. The two views holding listeners are kept so that unbind can detach them
 * after clearing the fields.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsAssetActivity_ViewBinding<T extends SavingsAssetActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listeners; the left button is not otherwise stored.
     */
    private View view2131296460;
    private View view2131296458;

    @UiThread
    public SavingsAssetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // Fetched as a plain View first, because it is used both for the typed field and for the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        view2131296460 = view;
        // The debouncing listener drops rapid repeat clicks, then passes the view to onClick,
        // which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRvSavings = Utils.findRequiredViewAsType(source, R.id.rv_savings_asset_list, "field 'mRvSavings'", RecyclerView.class);
        target.mTvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_total_title, "field 'mTvAssetName'", TextView.class);
        target.mTvAssetTotal = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_total, "field 'mTvAssetTotal'", TextView.class);
        target.mTvYesterdayEarning = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_yesterday_earning, "field 'mTvYesterdayEarning'", TextView.class);
        target.mTvCumulativeEarning = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_cumulative_earning, "field 'mTvCumulativeEarning'", TextView.class);
        target.llSavingsAssetLayout = Utils.findRequiredViewAsType(source, R.id.ll_savings_asset_layout, "field 'llSavingsAssetLayout'", LinearLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_no_date, "field 'mTvNoData'", TextView.class);
        // This message names only the method, since this view is not assigned to any field.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvTitle = null;
        target.mBtnRight = null;
        target.mRvSavings = null;
        target.mTvAssetName = null;
        target.mTvAssetTotal = null;
        target.mTvYesterdayEarning = null;
        target.mTvCumulativeEarning = null;
        target.llSavingsAssetLayout = null;
        target.mTvNoData = null;

        // Removing the listeners stops further clicks from reaching a target whose views have just
        // been cleared.
        view2131296460.setOnClickListener(null);
        view2131296460 = null;
        view2131296458.setOnClickListener(null);
        view2131296458 = null;

        this.target = null;
    }
}
