/*
 * Connects GesttureConfirmActivity's title, hint, forgot button and gesture grid fields to views
 * in its layout, and sends top-bar back clicks to the activity's onClick; unbind undoes both.
 */
package com.selvovik.member.module.ac.account.password.gesturepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.GestureLockViewGroup;
import com.selvovik.member.widget.SimpleButton;

public class GesttureConfirmActivity_ViewBinding<T extends GesttureConfirmActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  @UiThread
  public GesttureConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'mTvHint'", TextView.class);
    // mBtnForgot is bound as a field only and gets no click handler here; the activity's only use
    // of it is to hide it.
    target.mBtnForgot = Utils.findRequiredViewAsType(source, R.id.btn_forget_gesture_button, "field 'mBtnForgot'", SimpleButton.class);
    target.mGestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.gv_login_gesture_gestureLockViewGroup, "field 'mGestureLockViewGroup'", GestureLockViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    // Only the back button gets a listener; the debounce wrapper ignores a click that arrives
    // right after another before passing the click on to onClick.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvHint = null;
    target.mBtnForgot = null;
    target.mGestureLockViewGroup = null;

    // Detaching the listener removes its reference to the activity, so the view cannot call into
    // the activity after unbind.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
