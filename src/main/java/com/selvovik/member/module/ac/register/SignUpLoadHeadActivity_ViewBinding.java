/*
 * Binds SignUpLoadHeadActivity's layout views to its fields. Clicks on the top-bar back button,
 * head image, camera button and confirm button all go to the activity's single onClick, which
 * switches on the view id. Each clickable view is also kept privately so unbind can remove its
 * listener after nulling the activity's fields. unbind then clears the target, so a second call
 * throws.
 */
package com.selvovik.member.module.ac.register;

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
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.SimpleButton;

public class SignUpLoadHeadActivity_ViewBinding<T extends SignUpLoadHeadActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  private View viewTopbarLeft;

  private View viewLoadHead;

  private View viewCamera;

  private View viewConfirm;

  @UiThread
  public SignUpLoadHeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain each id with a matching view type or
    // construction throws. All four click targets use the debouncing listener, which ignores a
    // second click until the first has been dispatched.
    View view;
    target.llSignUpLoadHead = Utils.findRequiredViewAsType(source, R.id.ll_sign_up_load_head, "field 'llSignUpLoadHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_up_load_head, "field 'mIvLoadHead' and method 'onClick'");
    target.mIvLoadHead = Utils.castView(view, R.id.iv_sign_up_load_head, "field 'mIvLoadHead'", ProgressImageView.class);
    viewLoadHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up_load_head_camera, "field 'mBtnCamera' and method 'onClick'");
    target.mBtnCamera = Utils.castView(view, R.id.btn_sign_up_load_head_camera, "field 'mBtnCamera'", SimpleButton.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up_load_head_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_sign_up_load_head_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    viewConfirm = view;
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

    target.llSignUpLoadHead = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mIvLoadHead = null;
    target.mBtnCamera = null;
    target.mBtnConfirm = null;

    // Listeners are removed through the stored views because the matching activity fields were
    // just set to null.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewLoadHead.setOnClickListener(null);
    viewLoadHead = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
