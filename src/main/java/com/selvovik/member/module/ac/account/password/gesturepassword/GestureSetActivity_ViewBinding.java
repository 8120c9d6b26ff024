/*
 * Butter Knife binding for GestureSetActivity. The constructor looks up each annotated view in
 * source, assigns it to the matching field on the target, and routes clicks from the bottom button
 * and the top-bar back button to target.onClick. unbind reverses this. It clears the fields and
 * listeners, and the binding cannot be reused afterwards.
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

import com.selvovik.member.R;
import com.selvovik.member.widget.GestureLockViewGroup;
import com.selvovik.member.widget.SimpleButton;

public class GestureSetActivity_ViewBinding<T extends GestureSetActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View viewCancelOrAgain;

  private View viewTopbarLeft;

  @UiThread
  public GestureSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has another type, and the quoted description
    // names the field in the error.
    target.llSetGesture2Layout = Utils.findRequiredViewAsType(source, R.id.ll_set_gesture2_layout, "field 'llSetGesture2Layout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvGestureTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_gesture2_title, "field 'mTvGestureTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_gesture2_button, "field 'mBtnCancelOrAgain' and method 'onClick'");
    target.mBtnCancelOrAgain = Utils.castView(view, R.id.tv_set_gesture2_button, "field 'mBtnCancelOrAgain'", SimpleButton.class);
    viewCancelOrAgain = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so finish() or a restart is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mGestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.gv_set_gesture2_gestureLockViewGroup, "field 'mGestureLockViewGroup'", GestureLockViewGroup.class);
    // The back button has no field; it is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSetGesture2Layout = null;
    target.mTvTitle = null;
    target.mTvGestureTitle = null;
    target.mBtnCancelOrAgain = null;
    target.mGestureLockViewGroup = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer call into the activity.
    viewCancelOrAgain.setOnClickListener(null);
    viewCancelOrAgain = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
