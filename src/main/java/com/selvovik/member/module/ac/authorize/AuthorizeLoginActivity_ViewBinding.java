/*
 * Connects AuthorizeLoginActivity to its layout. The constructor binds the title, the phone-code
 * label, both input fields and the login container to the activity's fields. It also attaches
 * debouncing click listeners that forward the phone-code label, the top-bar back button and the
 * login button to onClick. The three clickable views are kept here so unbind can detach their
 * listeners, then clear the fields and the target.
 */
package com.selvovik.member.module.ac.authorize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AuthorizeLoginActivity_ViewBinding<T extends AuthorizeLoginActivity> implements Unbinder {
  protected T target;

  private View tvAuthLoginPhoneCode;

  private View btnTopbarLeft;

  private View btnAuthLogin;

  @UiThread
  public AuthorizeLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The phone-code label is both a bound field and a click source, so it is looked up once as a
    // plain View and then cast. The lookup fails with a description naming both uses if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_auth_login_phone_code, "field 'tvPhoneCode' and method 'onClick'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_auth_login_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvAuthLoginPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone and password fields have no listener here. Their text is read only when the login
    // button's onClick runs.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_auth_login_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_auth_login_password, "field 'etPwd'", EditText.class);
    target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.ll_auth_login, "field 'mRlLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Routes the login button to the same onClick as the back button; onClick tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_auth_login, "method 'onClick'");
    btnAuthLogin = view;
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
    // Clearing target on the first call makes a repeated unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvPhoneCode = null;
    target.etPhone = null;
    target.etPwd = null;
    target.mRlLogin = null;

    // Each listener is removed before its view reference is dropped, so the views no longer keep
    // the activity reachable after unbinding.
    tvAuthLoginPhoneCode.setOnClickListener(null);
    tvAuthLoginPhoneCode = null;

    btnTopbarLeft.setOnClickListener(null);
    btnTopbarLeft = null;

    btnAuthLogin.setOnClickListener(null);
    btnAuthLogin = null;

    this.target = null;
  }
}
