/*
 * Connects InterestFragment's eight view fields to views in its layout and routes clicks on the
 * three picker text views and the calculate button to the fragment's single onClick, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can remove its
 * listener. Unbind nulls the fragment's fields, then detaches the listeners, then clears the
 * target, and throws if called again. Binding runs on the UI thread with the fragment's inflated
 * layout as the source, and a missing or wrongly typed view stops it with an error naming the
 * field.
 */
package com.selvovik.member.module.fg.loancalculator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InterestFragment_ViewBinding<T extends InterestFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views only so unbind can reach them after the fragment's
   * fields are nulled.
   */
  private View view2131297869;
  private View view2131297870;
  private View view2131297868;
  private View view2131296368;

  @UiThread
  public InterestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_fg_calculation_interest, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlFrequency = Utils.findRequiredViewAsType(source, R.id.ll_fg_loan_calculator_frequency, "field 'mLlFrequency'", LinearLayout.class);
    target.mEditLoanAmount = Utils.findRequiredViewAsType(source, R.id.edit_fg_loan_calculator_amount, "field 'mEditLoanAmount'", EditText.class);
    target.mEditLoanPeriod = Utils.findRequiredViewAsType(source, R.id.edit_fg_loan_calculator_loan_period, "field 'mEditLoanPeriod'", EditText.class);
    View view;
    // Each picker view is looked up once, and that single lookup fills both the field and the
    // click wiring, so the error names both when it fails.
    view = Utils.findRequiredView(source, R.id.tv_fg_loan_calculator_loan_period, "field 'mTvLoanPeriod' and method 'onClick'");
    target.mTvLoanPeriod = Utils.castView(view, R.id.tv_fg_loan_calculator_loan_period, "field 'mTvLoanPeriod'", TextView.class);
    view2131297869 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_loan_calculator_method, "field 'mTvRepaymentMethod' and method 'onClick'");
    target.mTvRepaymentMethod = Utils.castView(view, R.id.tv_fg_loan_calculator_method, "field 'mTvRepaymentMethod'", TextView.class);
    view2131297870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_loan_calculator_frequency, "field 'mTvRepaymentFrequency' and method 'onClick'");
    target.mTvRepaymentFrequency = Utils.castView(view, R.id.tv_fg_loan_calculator_frequency, "field 'mTvRepaymentFrequency'", TextView.class);
    view2131297868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_loan_calculator, "field 'mListView'", ListView.class);
    // The calculate button has no field on the fragment and is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_fg_loan_calculator_in_calculator, "method 'onClick'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the fragment holds no views once its layout is gone.
    target.mLinearLayout = null;
    target.mLlFrequency = null;
    target.mEditLoanAmount = null;
    target.mEditLoanPeriod = null;
    target.mTvLoanPeriod = null;
    target.mTvRepaymentMethod = null;
    target.mTvRepaymentFrequency = null;
    target.mListView = null;

    // Each listener is detached so the views stop calling into the fragment after unbind.
    view2131297869.setOnClickListener(null);
    view2131297869 = null;
    view2131297870.setOnClickListener(null);
    view2131297870 = null;
    view2131297868.setOnClickListener(null);
    view2131297868 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;

    // Clearing the target marks the bindings as released, which makes a later unbind throw.
    this.target = null;
  }
}
