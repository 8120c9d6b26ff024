/*
 * Connects UpdateActivity's annotated view fields and its two buttons to views in the given
 * hierarchy, and disconnects them again on unbind. The constructor looks up each id, and a missing
 * required view throws with the field or method name in the message. Both buttons forward to the
 * activity's onClick through a listener that drops rapid repeat taps. unbind clears every field
 * and listener, and a second call throws.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selvovik.member.R;

public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    private View btnUpdateCancel;
    private View btnUpdateConfirm;

    @UiThread
    public UpdateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.rl_update_progress, "field 'mRlProgress'", RelativeLayout.class);
        target.mRlHint = Utils.findRequiredViewAsType(source, R.id.rl_update_hint, "field 'mRlHint'", RelativeLayout.class);
        target.mNumberProgress = Utils.findRequiredViewAsType(source, R.id.pb_update_progress, "field 'mNumberProgress'", NumberProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_update_progress, "field 'mTvProgress'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'mTvVersion'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_update_remark, "field 'mTvRemark'", TextView.class);
        btnUpdateCancel = Utils.findRequiredView(source, R.id.btn_update_cancel, "method 'onClick'");
        // The debouncing listener drops a second tap that arrives straight after the first, so a
        // double tap on cancel or confirm reaches onClick once.
        btnUpdateCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        btnUpdateConfirm = Utils.findRequiredView(source, R.id.btn_update_confirm, "method 'onClick'");
        btnUpdateConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mRlProgress = null;
        target.mRlHint = null;
        target.mNumberProgress = null;
        target.mTvProgress = null;
        target.mTvVersion = null;
        target.mTvRemark = null;

        btnUpdateCancel.setOnClickListener(null);
        btnUpdateCancel = null;
        btnUpdateConfirm.setOnClickListener(null);
        btnUpdateConfirm = null;

        this.target = null;
    }
}
