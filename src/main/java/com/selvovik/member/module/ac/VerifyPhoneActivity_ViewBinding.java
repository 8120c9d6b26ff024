/*
 * Connects VerifyPhoneActivity's annotated fields to the views of its layout and routes clicks on
 * the country code text, the flag icon, the back button and Next to the activity's onClick. The
 * constructor looks up each view by id, fails if one is missing or of the wrong type, and keeps
 * the four clickable views so unbind can detach their listeners. unbind may run once; it nulls the
 * activity's view fields and this object's references.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class VerifyPhoneActivity_ViewBinding<T extends VerifyPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener later.
   */
  private View tvVerifyPhoneCodeView;

  private View ivPhoneCodeView;

  private View btnTopbarLeftView;

  private View btnVerifyPhoneNextView;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llVerifyPhone = Utils.findRequiredViewAsType(source, R.id.ll_verify_phone, "field 'llVerifyPhone'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_verify_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_verify_phone_code, "field 'mTvPhoneCode'", TextView.class);
    tvVerifyPhoneCodeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_verify_phone, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_code, "field 'mIvPhoneCode' and method 'onClick'");
    target.mIvPhoneCode = Utils.castView(view, R.id.iv_phone_code, "field 'mIvPhoneCode'", ImageView.class);
    ivPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_phone_next, "method 'onClick'");
    btnVerifyPhoneNextView = view;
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
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llVerifyPhone = null;
    target.mTvTitle = null;
    target.mTvPhoneCode = null;
    target.mEditPhone = null;
    target.mIvPhoneCode = null;

    tvVerifyPhoneCodeView.setOnClickListener(null);
    tvVerifyPhoneCodeView = null;
    ivPhoneCodeView.setOnClickListener(null);
    ivPhoneCodeView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnVerifyPhoneNextView.setOnClickListener(null);
    btnVerifyPhoneNextView = null;

    this.target = null;
  }
}
