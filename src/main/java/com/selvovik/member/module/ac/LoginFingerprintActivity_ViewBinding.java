/*
 * Connects LoginFingerprintActivity's annotated fields to views in the given source view and
 * routes clicks on both top bar buttons to its onClick. The constructor looks up each required
 * view by id and keeps the two clickable ones, so unbind can detach their listeners. unbind then
 * clears every field and may run only once.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoginFingerprintActivity_ViewBinding<T extends LoginFingerprintActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can remove the click listeners set in the constructor.
	 */
	private View view2131296458;
	private View view2131296460;

	@UiThread
	public LoginFingerprintActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// ButterKnife's lookup throws when the id is missing from the layout or the view has
		// another type, naming the field in the message.
		target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		view2131296458 = view;
		// DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
		// double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
		target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		view2131296460 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_login_head, "field 'mIvHead'", ImageView.class);
		target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_login_phone, "field 'mTvPhone'", TextView.class);
		target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_login_error_tip, "field 'mTvErrorTip'", TextView.class);
		target.mIvFingerprint = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_login_fingerprint, "field 'mIvFingerprint'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second call throws, because target is set to null at the end of the first.
		if(target == null) throw new IllegalStateException("Bindings already cleared."); 

		target.mLinearLayout = null;
		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvTitle = null;
		target.mIvHead = null;
		target.mTvPhone = null;
		target.mTvErrorTip = null;
		target.mIvFingerprint = null;

		// Listeners are removed before the references are dropped, so the buttons no longer call
		// back into the activity.
		view2131296458.setOnClickListener(null);
		view2131296458 = null;
		view2131296460.setOnClickListener(null);
		view2131296460 = null;

		this.target = null;
	}
}
