/*
 * Binds the login layout's views to Login1Activity's fields and routes six clickable views to its
 * single onClick. The constructor looks up each required view in source and casts it where a field
 * needs a type. It also keeps every clickable view in a field of its own, so unbind can later
 * detach the listener and drop the reference. unbind clears everything once; a second call throws.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * The generic parameter lets a subclass of Login1Activity be bound by the same code; target is
 * held until unbind.
 */
public class Login1Activity_ViewBinding<T extends Login1Activity> implements Unbinder {
    protected T target;

    /**
     * Each of these fields keeps one clickable view only so unbind can clear its listener.
     */
    private View view2131298025;

    private View view2131296397;

    private View view2131296396;

    private View view2131296421;

    private View view2131298022;

    private View view2131298108;

    @UiThread
    public Login1Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login_layout, "field 'mRlLogin'", RelativeLayout.class);
        // The phone-code view is both a field and a click target, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_login_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
        target.mTvPhoneCode = Utils.castView(view, R.id.tv_login_phone_code, "field 'mTvPhoneCode'", TextView.class);
        view2131298025 = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a quick double
        // tap does not trigger two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login_on_off_password, "field 'mBtnOnOrOffPassword' and method 'onClick'");
        target.mBtnOnOrOffPassword = Utils.castView(view, R.id.btn_login_on_off_password, "field 'mBtnOnOrOffPassword'", ImageButton.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_login_error_hint, "field 'mTvErrorHint'", TextView.class);
        target.cbIsAgreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_is_agree_privacy_policy, "field 'cbIsAgreePolicy'", CheckBox.class);
        // The login, register, forgot-password and privacy views have no field; only a listener is
        // attached to them.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        view2131296396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forgot_password, "method 'onClick'");
        view2131298022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
        view2131298108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and checking it makes a second unbind fail at once with
        // IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRlLogin = null;
        target.mTvPhoneCode = null;
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mBtnOnOrOffPassword = null;
        target.mTvErrorHint = null;
        target.cbIsAgreePolicy = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through the anonymous listeners.
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131298022.setOnClickListener(null);
        view2131298022 = null;
        view2131298108.setOnClickListener(null);
        view2131298108 = null;

        // Setting target to null marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
