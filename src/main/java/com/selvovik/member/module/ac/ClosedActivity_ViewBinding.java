/*
 * Binds ClosedActivity's text and image fields to views found in source, and clears them again on
 * unbind. No click listeners are attached, so resetting the two fields is all unbind has to undo.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ClosedActivity_ViewBinding<T extends ClosedActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ClosedActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvAppClosed = Utils.findRequiredViewAsType(source, R.id.tv_app_closed, "field 'mTvAppClosed'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_app_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvAppClosed = null;
        target.mIvClose = null;

        this.target = null;
    }
}
