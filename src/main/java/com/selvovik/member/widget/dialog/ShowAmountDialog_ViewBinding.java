/*
 * ButterKnife binding for ShowAmountDialog. The constructor finds both views in the source view
 * and throws if either is missing or has the wrong type. It then routes submit clicks through a
 * debouncing listener to target.onClick. unbind clears the fields and the listener.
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

public class ShowAmountDialog_ViewBinding<T extends ShowAmountDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View btnSubmitView;

  @UiThread
  public ShowAmountDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_show_amount_dialog, "field 'tvAmount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_show_amount_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_show_amount_submit, "field 'btnSubmit'", SimpleButton.class);
    btnSubmitView = view;

    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickda) {
        target.onClick(clickda);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAmount = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
