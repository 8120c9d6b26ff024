/*
 * Binds a PromptDialog's message text and its negative and positive buttons to views found under a
 * source view, and sends clicks on both buttons to the dialog's one onClick method. The
 * constructor fills the target's fields and keeps the two button views. It keeps them so that
 * unbind can later remove their click listeners. unbind may run only once; a second call throws.
 */
package com.selvovik.member.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class PromptDialog_ViewBinding<T extends PromptDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener after the target's field has been nulled.
   */
  private View viewBtnNegative;

  private View viewBtnPositive;

  @UiThread
  public PromptDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    View view;
    // findRequiredView throws with the quoted description if the id is absent under source;
    // castView then checks that the view is a SimpleButton.
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onClick'");
    target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", SimpleButton.class);
    viewBtnNegative = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onClick'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", SimpleButton.class);
    viewBtnPositive = view;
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
    // A null target marks a finished unbind, so a second call fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;
    target.btnNegative = null;
    target.btnPositive = null;

    viewBtnNegative.setOnClickListener(null);
    viewBtnNegative = null;
    viewBtnPositive.setOnClickListener(null);
    viewBtnPositive = null;

    this.target = null;
  }
}
