/*
 * Binds GestureActivity's annotated views and routes clicks on the reset row, the forgot row and
 * the top-bar back button to its single onClick, which tells them apart by view id. The three
 * clicked views are kept so unbind can detach their listeners and null the activity's fields.
 */
package com.selvovik.member.module.ac.account.password.gesturepassword;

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

public class GestureActivity_ViewBinding<T extends GestureActivity> implements Unbinder {
  protected T target;

  private View resetPasswordView;

  private View forgotPasswordView;

  private View btnTopbarLeftView;

  @UiThread
  public GestureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.gesture_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.sbPwdState = Utils.findRequiredViewAsType(source, R.id.sb_gesture_password_state, "field 'sbPwdState'", SwitchButton.class);
    // The reset and forgot rows are both a field and a click target, so each view is looked up
    // once and then cast to LinearLayout, with the same id used in any error message.
    view = Utils.findRequiredView(source, R.id.ll_gesture_password_reset, "field 'mllResetPassword' and method 'onClick'");
    target.mllResetPassword = Utils.castView(view, R.id.ll_gesture_password_reset, "field 'mllResetPassword'", LinearLayout.class);
    resetPasswordView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click that comes before
    // the previous one has been handled, so a fast double tap cannot launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gesture_password_forgot, "field 'mllForgotPassword' and method 'onClick'");
    target.mllForgotPassword = Utils.castView(view, R.id.ll_gesture_password_forgot, "field 'mllForgotPassword'", LinearLayout.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.sbPwdState = null;
    target.mllResetPassword = null;
    target.mllForgotPassword = null;

    // Listeners are removed before the view references are dropped, because a listener left
    // attached would still hold the activity.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
