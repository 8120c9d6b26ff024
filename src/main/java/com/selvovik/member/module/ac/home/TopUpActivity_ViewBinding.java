/*
 * Connects TopUpActivity's fields and clicks to its layout. The constructor finds each view by id
 * under source, casts it to the field's type and stores it in the target activity. For the nine
 * clickable views it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this: it clears every
 * target field, removes each stored listener and drops the target, so a second call throws
 * IllegalStateException. The description strings name the field and method reported when a
 * required view is missing or has the wrong type.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * The type parameter lets these bindings also serve subclasses of TopUpActivity. target is kept so
 * unbind can clear it.
 */
public class TopUpActivity_ViewBinding<T extends TopUpActivity> implements Unbinder {
	protected T target;

	/**
	 * The nine view fields keep the clickable views so unbind can detach their listeners. They
	 * pair with the back button, the country label, the contact icon and the six amount buttons.
	 */
	private View view2131296455;

	private View view2131296458;

	private View view2131298366;

	private View view2131296905;

	private View view2131296454;

	private View view2131296452;

	private View view2131296453;

	private View view2131296450;

	private View view2131296451;

	@UiThread
	public TopUpActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A view that is both a field and a click target is found once, then cast. The same
		// instance is therefore stored in the activity field and in view2131296458 for later
		// cleanup.
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		view2131296458 = view;
		// DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a fast
		// double tap reaches target.onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// mBtnRight and mTvTitle are bound only as fields, with no click listener, so no copy of
		// them is kept here.
		target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_top_up_country, "field 'mTvCountry' and method 'onClick'");
		target.mTvCountry = Utils.castView(view, R.id.tv_top_up_country, "field 'mTvCountry'", TextView.class);
		view2131298366 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_top_up_phone_number, "field 'mEditPhoneNumber'", EditText.class);
		target.mTvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_top_up_phone_hint, "field 'mTvPhoneHint'", TextView.class);
		target.mTvBanance = Utils.findRequiredViewAsType(source, R.id.tv_top_up_balance, "field 'mTvBanance'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_top_up_phone_contact, "field 'mIvPhoneContact' and method 'onClick'");
		target.mIvPhoneContact = Utils.castView(view, R.id.iv_top_up_phone_contact, "field 'mIvPhoneContact'", ImageView.class);
		view2131296905 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// All six amount buttons route to the same onClick, which tells them apart by view id.
		view = Utils.findRequiredView(source, R.id.btn_top_up_amount_1, "field 'mBtnAmount1' and method 'onClick'");
		target.mBtnAmount1 = Utils.castView(view, R.id.btn_top_up_amount_1, "field 'mBtnAmount1'", RadioButton.class);
		view2131296450 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_top_up_amount_2, "field 'mBtnAmount2' and method 'onClick'");
		target.mBtnAmount2 = Utils.castView(view, R.id.btn_top_up_amount_2, "field 'mBtnAmount2'", RadioButton.class);
		view2131296452 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_top_up_amount_5, "field 'mBtnAmount5' and method 'onClick'");
		target.mBtnAmount5 = Utils.castView(view, R.id.btn_top_up_amount_5, "field 'mBtnAmount5'", RadioButton.class);
		view2131296454 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_top_up_amount_10, "field 'mBtnAmount10' and method 'onClick'");
		target.mBtnAmount10 = Utils.castView(view, R.id.btn_top_up_amount_10, "field 'mBtnAmount10'", RadioButton.class);
		view2131296451 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_top_up_amount_20, "field 'mBtnAmount20' and method 'onClick'");
		target.mBtnAmount20 = Utils.castView(view, R.id.btn_top_up_amount_20, "field 'mBtnAmount20'", RadioButton.class);
		view2131296453 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_top_up_amount_50, "field 'mBtnAmount50' and method 'onClick'");
		target.mBtnAmount50 = Utils.castView(view, R.id.btn_top_up_amount_50, "field 'mBtnAmount50'", RadioButton.class);
		view2131296455 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// This check makes a second unbind fail immediately. this.target itself is cleared only at
		// the very end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// After this, any access to these fields from the activity sees null.
		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvTitle = null;
		target.mTvCountry = null;
		target.mEditPhoneNumber = null;
		target.mTvPhoneHint = null;
		target.mTvBanance = null;
		target.mIvPhoneContact = null;
		target.mBtnAmount1 = null;
		target.mBtnAmount2 = null;
		target.mBtnAmount5 = null;
		target.mBtnAmount10 = null;
		target.mBtnAmount20 = null;
		target.mBtnAmount50 = null;

		// Removing the listeners stops the views from holding the anonymous listeners, which each
		// capture target.
		view2131296455.setOnClickListener(null);
		view2131296455 = null;
		view2131296458.setOnClickListener(null);
		view2131296458 = null;
		view2131298366.setOnClickListener(null);
		view2131298366 = null;
		view2131296905.setOnClickListener(null);
		view2131296905 = null;
		view2131296454.setOnClickListener(null);
		view2131296454 = null;
		view2131296452.setOnClickListener(null);
		view2131296452 = null;
		view2131296453.setOnClickListener(null);
		view2131296453 = null;
		view2131296450.setOnClickListener(null);
		view2131296450 = null;
		view2131296451.setOnClickListener(null);
		view2131296451 = null;

		this.target = null;
	}
}
