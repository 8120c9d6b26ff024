/*
 * Binds FingerprintPwdActivity's annotated fields and its top-bar click handler to views in the
 * inflated layout through ButterKnife, and clears them again in unbind.
 */
package com.selvovik.member.module.ac.account.password.fingerprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvovik.member.R;

public class FingerprintPwdActivity_ViewBinding<T extends FingerprintPwdActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  @UiThread
  public FingerprintPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted field
    // name appears in the message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_set1_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.sbPwdState = Utils.findRequiredViewAsType(source, R.id.sb_fingerprint_password_state, "field 'sbPwdState'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap on back calls onClick only once.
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
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.sbPwdState = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
