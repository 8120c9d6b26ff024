/*
 * Binds VerifyLoginPwdDialog's password field and its two button click handlers to views found in
 * the given source view. unbind clears the field, detaches both listeners and may be called only
 * once.
 */
package com.selvovik.member.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class VerifyLoginPwdDialog_ViewBinding<T extends VerifyLoginPwdDialog> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept so that unbind can detach their click listeners.
   */
  private View view2131296470;

  private View view2131296469;

  @UiThread
  public VerifyLoginPwdDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout or the view is not an EditText.
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_verify_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_login_pwd_negative, "method 'onClick'");
    view2131296470 = view;
    // Both buttons forward to the same onClick, which tells them apart by view id. Debouncing
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_login_pwd_confirm, "method 'onClick'");
    view2131296469 = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginPwd = null;

    // Detaches both listeners so the buttons no longer hold a reference to the dialog.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;

    this.target = null;
  }
}
