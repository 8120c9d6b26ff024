/*
 * Connects CreditConditionActivity's two text fields and its back-button handler to views found
 * under a layout root, and undoes all of it in unbind. The constructor keeps the back button in a
 * field so that unbind can later detach its listener.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class CreditConditionActivity_ViewBinding<T extends CreditConditionActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  @UiThread
  public CreditConditionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvCreditConditionHelp = Utils.findRequiredViewAsType(source, R.id.tv_credit_condition_help, "field 'mTvCreditConditionHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // The debouncing listener passes the clicked view to the activity's onClick, which switches on
    // the view's id.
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
    // target is set to null on the first unbind, so a second call throws, and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCreditConditionHelp = null;

    // Removing the listener stops the retained button from calling back into the released
    // activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
