/*
 * Connects SignUpSuccessActivity's four annotated view fields to views looked up in the given
 * root, and clears them again on unbind.
 */
package com.selvovik.member.module.ac.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SignUpSuccessActivity_ViewBinding<T extends SignUpSuccessActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SignUpSuccessActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.llSignUpSuccess = Utils.findRequiredViewAsType(source, R.id.ll_sign_up_success, "field 'llSignUpSuccess'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.llSignUpSuccess = null;

        // Dropping the target makes any later call fail the check above.
        this.target = null;
    }
}
