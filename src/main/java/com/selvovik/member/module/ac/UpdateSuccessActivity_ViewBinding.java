/*
 * Binds UpdateSuccessActivity's two hint text views from the given hierarchy and clears them on
 * unbind. A missing view throws with the field name, and clearing the bindings twice throws
 * because target becomes null after the first unbind.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class UpdateSuccessActivity_ViewBinding<T extends UpdateSuccessActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UpdateSuccessActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvSuccessHint = Utils.findRequiredViewAsType(source, R.id.tv_update_success_hint, "field 'mTvSuccessHint'", TextView.class);
        target.mTvSuccessBackHint = Utils.findRequiredViewAsType(source, R.id.tv_update_success_back_hint, "field 'mTvSuccessBackHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvSuccessHint = null;
        target.mTvSuccessBackHint = null;

        this.target = null;
    }
}
