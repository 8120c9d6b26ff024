/*
 * Binds CreditHelpActivity's title field and routes clicks from four views (the back button and
 * three help rows) to its single onClick method. Each clickable view is kept in its own field so
 * unbind can remove that view's listener and drop the reference. unbind also clears the title
 * field and throws if the binding was already cleared.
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

public class CreditHelpActivity_ViewBinding<T extends CreditHelpActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views in the order back button, credit help, get-credit
   * help, level. unbind relies on the constructor having set every one.
   */
  private View view2131296458;

  private View view2131297983;

  private View view2131297984;

  private View view2131297985;

  @UiThread
  public CreditHelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shared local view is reassigned on each lookup, so the field assignment right after each
    // findRequiredView is what keeps that view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_loan_help_credit, "method 'onClick'");
    view2131297983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan_help_get_credit, "method 'onClick'");
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan_help_level, "method 'onClick'");
    view2131297985 = view;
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
    // target is cleared before the fields are nulled, so a repeat call hits this throw instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297985.setOnClickListener(null);
    view2131297985 = null;
  }
}
