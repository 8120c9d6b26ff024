/*
 * Butter Knife binding for ResetLoginPasswordActivity. The constructor assigns the layout, title
 * and the three password fields, and binds the three eye icons both as fields and as click
 * sources. The back and confirm buttons are bound as click sources only. Every click is forwarded
 * to target.onClick, which branches on the view id. unbind nulls the fields, detaches each
 * installed listener and clears target, so it can run once.
 */
package com.selvovik.member.module.ac.account.password.loginpassword;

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

public class ResetLoginPasswordActivity_ViewBinding<T extends ResetLoginPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The five view fields exist only so unbind can remove the listeners from the exact views they
   * were set on.
   */
  private View viewOldPassword;

  private View viewNewPassword;

  private View viewConfirmPassword;

  private View viewTopbarLeft;

  private View viewResetConfirm;

  /**
   * Must run on the UI thread, as the annotation states, because it reads and changes views.
   */
  @UiThread
  public ResetLoginPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The
    // description string names the field or method in that error.
    target.mLlResetLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_reset_login_password, "field 'mLlResetLoginPassword'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mEditOldPassword'", EditText.class);
    // The eye icons are fetched once, cast to ImageView for the field, and reused as the click
    // source, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_old_password, "field 'mIvOldPassword' and method 'onClick'");
    target.mIvOldPassword = Utils.castView(view, R.id.iv_old_password, "field 'mIvOldPassword'", ImageView.class);
    viewOldPassword = view;
    // The debouncing listener drops a repeat click that arrives before the previous one was
    // handled. This keeps a double tap from flipping a visibility toggle back or sending the
    // change request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEditNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new_password, "field 'mIvNewPassword' and method 'onClick'");
    target.mIvNewPassword = Utils.castView(view, R.id.iv_new_password, "field 'mIvNewPassword'", ImageView.class);
    viewNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm_password, "field 'mIvConfirmPassword' and method 'onClick'");
    target.mIvConfirmPassword = Utils.castView(view, R.id.iv_confirm_password, "field 'mIvConfirmPassword'", ImageView.class);
    viewConfirmPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back and confirm buttons have no fields and are looked up only to attach click handling.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_login_password_confirm, "method 'onClick'");
    viewResetConfirm = view;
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
    // Calling unbind again throws, since the first call set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity no longer refers to views after unbinding.
    target.mLlResetLoginPassword = null;
    target.mTvTitle = null;
    target.mEditOldPassword = null;
    target.mIvOldPassword = null;
    target.mEditNewPassword = null;
    target.mIvNewPassword = null;
    target.mEditConfirmPassword = null;
    target.mIvConfirmPassword = null;

    // Each stored view loses its listener before its reference is dropped, so a late click cannot
    // reach an unbound activity.
    viewOldPassword.setOnClickListener(null);
    viewOldPassword = null;
    viewNewPassword.setOnClickListener(null);
    viewNewPassword = null;
    viewConfirmPassword.setOnClickListener(null);
    viewConfirmPassword = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewResetConfirm.setOnClickListener(null);
    viewResetConfirm = null;

    this.target = null;
  }
}
