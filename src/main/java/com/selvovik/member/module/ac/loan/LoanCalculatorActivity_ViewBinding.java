/*
 * Binds the calculator screen's title field and sends clicks from the back button and the two page
 * buttons to the activity's onClick. Each clickable view is kept in a private field only so that
 * unbind can remove its listener. unbind then clears the title field and target, and throws if it
 * is called again.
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

public class LoanCalculatorActivity_ViewBinding<T extends LoanCalculatorActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  private View viewCalculationLimit;

  private View viewCalculationInterest;

  @UiThread
  public LoanCalculatorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing, binding fails here with the field description rather than leaving
    // mTvTitle null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // All three buttons get the same debounced listener, so onClick must switch on the view id to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loan_calculation_limit, "method 'onClick'");
    viewCalculationLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loan_calculation_interest, "method 'onClick'");
    viewCalculationInterest = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewCalculationLimit.setOnClickListener(null);
    viewCalculationLimit = null;
    viewCalculationInterest.setOnClickListener(null);
    viewCalculationInterest = null;

    this.target = null;
  }
}
