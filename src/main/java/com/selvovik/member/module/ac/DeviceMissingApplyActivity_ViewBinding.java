/*
 * Connects DeviceMissingApplyActivity to its layout. The constructor looks up every required view
 * in source and assigns the activity's view fields. It also sends taps on the head image, the back
 * button and the submit button to the activity's single onClick, which tells them apart by view
 * id. The three clickable views are kept here, so unbind can remove their listeners after nulling
 * the activity's fields. A second unbind throws because target has already been cleared.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ProgressImageView;

public class DeviceMissingApplyActivity_ViewBinding<T extends DeviceMissingApplyActivity> implements Unbinder {
    protected T target;

    private View ivApplyHeadView;
    private View btnTopbarLeftView;
    private View btnDeviceSubmitApplyView;

    @UiThread
    public DeviceMissingApplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // The head image needs both a field and a listener, so it is fetched once as a plain View
        // and then cast to ProgressImageView; a layout view of any other type fails at the cast.
        View view = Utils.findRequiredView(source, R.id.iv_apply_head, "field 'ivApplyHead' and method 'onClick'");
        target.ivApplyHead = Utils.castView(view, R.id.iv_apply_head, "field 'ivApplyHead'", ProgressImageView.class);
        ivApplyHeadView = view;
        // Debouncing keeps a quick double tap from starting the camera or the viewer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llDeviceMissingApply = Utils.findRequiredViewAsType(source, R.id.ll_device_missing_apply, "field 'llDeviceMissingApply'", LinearLayout.class);
        target.llLastInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_last_information, "field 'llLastInfo'", LinearLayout.class);
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_last_time, "field 'tvLastTime'", TextView.class);
        target.llNoApply = Utils.findRequiredViewAsType(source, R.id.ll_no_apply, "field 'llNoApply'", LinearLayout.class);

        // The back and submit buttons are bound only for clicks, so the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A debounced submit also keeps one tap from sending the application twice.
        view = Utils.findRequiredView(source, R.id.btn_device_submit_apply, "method 'onClick'");
        btnDeviceSubmitApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.ivApplyHead = null;
        target.llDeviceMissingApply = null;
        target.llLastInfo = null;
        target.tvLastTime = null;
        target.llNoApply = null;

        // Removing the listeners stops the three views from keeping a reference to the activity
        // after unbind.
        ivApplyHeadView.setOnClickListener(null);
        ivApplyHeadView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnDeviceSubmitApplyView.setOnClickListener(null);
        btnDeviceSubmitApplyView = null;

        this.target = null;
    }
}
