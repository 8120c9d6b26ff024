/*
 * Binds FirstSetTradingPasswordActivity's four view fields, and sends clicks on the back and
 * confirm buttons to its onClick through debounced listeners. unbind undoes both steps and throws
 * if it is called twice.
 */
package com.selvovik.member.module.ac.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.PasswordInputEdt;

public class FirstSetTradingPasswordActivity_ViewBinding<T extends FirstSetTradingPasswordActivity> implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as cleared.
   */
  protected T target;

  private View viewPasswordConfirm;

  private View viewTopbarLeft;

  @UiThread
  public FirstSetTradingPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTradingPassword = Utils.findRequiredViewAsType(source, R.id.edit_trading_password, "field 'mTradingPassword'", PasswordInputEdt.class);
    target.mConfirmTradingPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_trading_password, "field 'mConfirmTradingPassword'", PasswordInputEdt.class);
    target.rlFirstSetTradingPwd = Utils.findRequiredViewAsType(source, R.id.rl_first_set_trading_pwd, "field 'rlFirstSetTradingPwd'", RelativeLayout.class);
    // The back button is needed only for its click, so no target field is set.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_confirm, "method 'onClick'");
    viewPasswordConfirm = view;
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
    // A repeated unbind stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTradingPassword = null;
    target.mConfirmTradingPassword = null;
    target.rlFirstSetTradingPwd = null;

    // The listeners are detached so the buttons no longer reference the activity.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewPasswordConfirm.setOnClickListener(null);
    viewPasswordConfirm = null;
  }
}
