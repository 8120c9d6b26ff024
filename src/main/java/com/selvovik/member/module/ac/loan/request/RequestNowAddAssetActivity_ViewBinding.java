/*
 * Binds RequestNowAddAssetActivity's annotated fields to views found under the given root view.
 * Clicks on the location, back and submit views are routed to its onViewClicked. The constructor
 * looks up each required view by id and type and fails when one is missing. unbind undoes all of
 * this once, and calling it a second time throws.
 */
package com.selvovik.member.module.ac.loan.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class RequestNowAddAssetActivity_ViewBinding<T extends RequestNowAddAssetActivity> implements Unbinder {
    /**
     * The activity whose fields are set. It is nulled by unbind and then serves as the
     * already-cleared marker.
     */
    protected T target;

    /**
     * These three fields keep the click-source views so that unbind can detach their listeners
     * after the activity fields are cleared.
     */
    private View view2131297640;
    private View view2131296458;
    private View view2131297473;

    @UiThread
    public RequestNowAddAssetActivity_ViewBinding (final T target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.tvSelectAssetType = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_select_asset_type, "field 'tvSelectAssetType'", DownSelectEditor.class);
        target.etAssetName = Utils.findRequiredViewAsType(source, R.id.et_add_asset_name, "field 'etAssetName'", EditText.class);
        target.etCertificationId = Utils.findRequiredViewAsType(source, R.id.et_add_asset_certification_id, "field 'etCertificationId'", EditText.class);
        target.tvSelectCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_select_certification_type, "field 'tvSelectCertificationType'", DownSelectEditor.class);
        // The location view is both a field and a click source, so it is found once as a plain
        // View and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_add_asset_select_location, "field 'tvSelectLocation' and method 'onViewClicked'");
        target.tvSelectLocation = Utils.castView(view, R.id.tv_add_asset_select_location, "field 'tvSelectLocation'", TextView.class);
        view2131297640 = view;
        // ButterKnife's debouncing listener ignores a click that arrives too soon after the
        // previous one. Every accepted click passes the clicked view to onViewClicked, whose id
        // selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_size_unit, "field 'tvSizeUnit'", TextView.class);
        target.etAssetSize = Utils.findRequiredViewAsType(source, R.id.et_add_asset_size, "field 'etAssetSize'", EditText.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_price_unit, "field 'tvPriceUnit'", TextView.class);
        target.etAssetPrice = Utils.findRequiredViewAsType(source, R.id.et_add_asset_price, "field 'etAssetPrice'", EditText.class);
        // The back and submit views are click-only: they are not kept in activity fields, only
        // here for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_add_asset_submit, "method 'onViewClicked'");
        view2131297473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the activity's view fields, detaches and drops the three listeners, then nulls the
     * target so that a repeat call reaches the exception.
     */
    @Override
    @CallSuper
    public void unbind () {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.tvSelectAssetType = null;
        target.etAssetName = null;
        target.etCertificationId = null;
        target.tvSelectCertificationType = null;
        target.tvSelectLocation = null;
        target.tvSizeUnit = null;
        target.etAssetSize = null;
        target.tvPriceUnit = null;
        target.etAssetPrice = null;

        view2131297640.setOnClickListener(null);
        view2131297640 = null;
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131297473.setOnClickListener(null);
        view2131297473 = null;

        this.target = null;
    }
}
