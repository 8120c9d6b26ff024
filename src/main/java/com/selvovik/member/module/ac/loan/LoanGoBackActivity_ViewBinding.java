/*
 * Binds the title text view to the go-back activity and routes clicks on the top bar's left button
 * to its onClick. The button has no field on the activity, so this binding keeps its own
 * reference, which unbind uses to detach the listener before releasing the target.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanGoBackActivity_ViewBinding<T extends LoanGoBackActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call fail.
   */
  protected T target;

  private View viewTopbarLeft;

  @UiThread
  public LoanGoBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // Looked up only to attach a listener; the private field is the sole reference to this view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the title field and the left button's listener; a second call throws
   * IllegalStateException because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
