/*
 * Attaches the savings asset list screen's title, list, container and no-data views to the
 * activity's fields, and sends clicks on the top-bar left button to the activity's onClick. The
 * constructor finds each view by id inside the given source view, and unbind later reverses every
 * assignment. Call unbind only once after construction, because a second call throws.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsAssetListActivity_ViewBinding<T extends SavingsAssetListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View btnTopbarLeftView;

    @UiThread
    public SavingsAssetListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has a different
        // class, so the layout must provide all four views with these types.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mRvAssetList = Utils.findRequiredViewAsType(source, R.id.rv_savings_asset_list, "field 'mRvAssetList'", RecyclerView.class);
        target.llSavingsAssetListLayout = Utils.findRequiredViewAsType(source, R.id.ll_savings_asset_list_layout, "field 'llSavingsAssetListLayout'", LinearLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_savings_asset_list_no_date, "field 'mTvNoData'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        btnTopbarLeftView = view;
        // The debouncing listener drops repeated taps that come in too quickly, so the activity's
        // onClick sees a single click per burst.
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
        // A null target means unbind has already run, so calling it again is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvTitle = null;
        target.mRvAssetList = null;
        target.llSavingsAssetListLayout = null;
        target.mTvNoData = null;

        // Removing the listener before dropping the reference keeps the view from holding the
        // activity through the anonymous listener.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;
    }
}
