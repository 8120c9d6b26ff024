/*
 * Connects the gesture-login screen's views to a LoginGesttureActivity using Butter Knife. The
 * constructor finds each required view in the source hierarchy, stores it in the target's fields
 * and attaches debounced click listeners that all forward to the target's single onClick. unbind
 * reverses this: it clears the target's fields and detaches the listeners. It has to run after the
 * constructor and can succeed only once.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.GestureLockViewGroup;

/**
 * 手势密码登录
 **/
public class LoginGesttureActivity_ViewBinding<T extends LoginGesttureActivity> implements Unbinder {
  protected T target;

  /**
   * These private references exist only so unbind can remove the click listeners; the target has
   * no field for the forget-gesture button.
   */
  private View viewBtnTopbarLeft;

  private View viewBtnTopbarRight;

  private View viewBtnForgetGesture;

  @UiThread
  public LoginGesttureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.login_gesture_layout, "field 'mRlLogin'", LinearLayout.class);
    // findRequiredView fails when the id is missing from the layout, so a layout without this
    // button cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnTopbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'mTvHint'", TextView.class);
    target.mGestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.gv_login_gesture_gestureLockViewGroup, "field 'mGestureLockViewGroup'", GestureLockViewGroup.class);
    // The forget-gesture button is bound for clicks only, so only its listener has to be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.btn_forget_gesture_button, "method 'onClick'");
    viewBtnForgetGesture = view;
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
    // target is cleared at the end, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlLogin = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvHint = null;
    target.mGestureLockViewGroup = null;

    // The listeners are cleared after the target fields so that none of the anonymous listeners
    // keeps the activity reachable.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;
    viewBtnForgetGesture.setOnClickListener(null);
    viewBtnForgetGesture = null;

    this.target = null;
  }
}
