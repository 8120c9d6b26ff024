/*
 * Connects AvatarVerifyActivity to its inflated layout. The constructor finds each required view
 * in source, stores it in the activity's package-visible fields and attaches click listeners that
 * forward to the activity's onClick; unbind reverses all of this. The views that carry listeners
 * are also kept in this object, so unbind can still detach them after the activity's fields are
 * cleared.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AvatarVerifyActivity_ViewBinding<T extends AvatarVerifyActivity> implements Unbinder {
    protected T target;

    private View ivAvatarView;
    private View btnTopbarLeftView;

    @UiThread
    public AvatarVerifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // The avatar is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field, and kept in ivAvatarView for detaching later.
        View view = Utils.findRequiredView(source, R.id.iv_verify_avatar, "field 'ivAvatar' and method 'onClick'");
        target.ivAvatar = Utils.castView(view, R.id.iv_verify_avatar, "field 'ivAvatar'", ImageView.class);
        ivAvatarView = view;
        // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
        // being handled, so a double tap does not open the viewer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_verify_avatar_last_time, "field 'tvLastTime'", TextView.class);

        // The back button is bound only for clicks, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        btnTopbarLeftView = view;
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
        // A second call finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.ivAvatar = null;
        target.tvLastTime = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;
    }
}
