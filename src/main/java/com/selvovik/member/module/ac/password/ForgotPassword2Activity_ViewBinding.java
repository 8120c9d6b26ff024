/*
 * Connects ForgotPassword2Activity's annotated fields to the views found in the layout, and sends
 * clicks from four views to the activity's onClick. The constructor fills the fields and attaches
 * debounced listeners. unbind clears the fields and detaches the listeners, and it may run only
 * once per binding.
 */
package com.selvovik.member.module.ac.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class ForgotPassword2Activity_ViewBinding<T extends ForgotPassword2Activity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewOnOffPassword;

  private View viewOnOffAgainPassword;

  private View viewConfirm;

  private View viewTopbarLeft;

  @UiThread
  public ForgotPassword2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The Butter Knife lookup throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.llForgotPassword = Utils.findRequiredViewAsType(source, R.id.ll_forgot_password2, "field 'llForgotPassword'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_forgot_password2_password, "field 'mEditPassword'", EditText.class);
    // The view is looked up and cast in separate steps because the same view both fills a field
    // and gets a click listener.
    view = Utils.findRequiredView(source, R.id.btn_forgot_password2_on_off_password, "field 'mBtnOnOffPassword' and method 'onClick'");
    target.mBtnOnOffPassword = Utils.castView(view, R.id.btn_forgot_password2_on_off_password, "field 'mBtnOnOffPassword'", ImageButton.class);
    viewOnOffPassword = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the shared onClick
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_forgot_password2_again_password, "field 'mEditAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_password2_on_off_again_password, "field 'mBtnOnOffAgainPassword' and method 'onClick'");
    target.mBtnOnOffAgainPassword = Utils.castView(view, R.id.btn_forgot_password2_on_off_again_password, "field 'mBtnOnOffAgainPassword'", ImageButton.class);
    viewOnOffAgainPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_password2_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_forgot_password2_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button has a click handler but no field, so only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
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
    // A second unbind fails here instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llForgotPassword = null;
    target.mTvTitle = null;
    target.mEditPassword = null;
    target.mBtnOnOffPassword = null;
    target.mEditAgainPassword = null;
    target.mBtnOnOffAgainPassword = null;
    target.mBtnConfirm = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewOnOffPassword.setOnClickListener(null);
    viewOnOffPassword = null;
    viewOnOffAgainPassword.setOnClickListener(null);
    viewOnOffAgainPassword = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
