/*
 * Connects LoanSummaryActivity to its layout. The constructor binds the title, both tab buttons,
 * the error tip and two containers into the activity's fields. Clicks on the tabs, the error tip
 * and the top-bar back button go to the activity's onClick, which switches on the view id. unbind,
 * allowed once, nulls all six fields and detaches the four listeners.
 */
package com.selvovik.member.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanSummaryActivity_ViewBinding<T extends LoanSummaryActivity> implements Unbinder {
  /**
   * Bound activity; cleared by unbind, and a null value marks the bindings as released.
   */
  protected T target;

  private View viewPrimary;

  private View viewGuaranteed;

  private View viewErrorTips;

  private View viewTopbarLeft;

  @UiThread
  public LoanSummaryActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onClick'");
    target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", RadioButton.class);
    viewPrimary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guaranteed, "field 'mBtnGuaranteed' and method 'onClick'");
    target.mBtnGuaranteed = Utils.castView(view, R.id.btn_guaranteed, "field 'mBtnGuaranteed'", RadioButton.class);
    viewGuaranteed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The error tip is bound both as a field, to toggle its visibility, and as a click target,
    // because tapping it re-sends the summary request.
    view = Utils.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips' and method 'onClick'");
    target.mTvErrorTips = Utils.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
    viewErrorTips = view;
    // Debounced like the tabs: after one handled click, clicks on any debounced view are ignored
    // until the main thread re-enables them, so a double tap on retry starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The loading and summary containers are looked up without listeners; the activity only
    // changes their visibility or hands them to the error hint.
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    target.llLoanSummary = Utils.findRequiredViewAsType(source, R.id.ll_loan_summary, "field 'llLoanSummary'", LinearLayout.class);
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
    // Capturing and nulling the target first makes a second call throw before any stored view is
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnPrimary = null;
    target.mBtnGuaranteed = null;
    target.mTvErrorTips = null;
    target.mLlLoading = null;
    target.llLoanSummary = null;

    // Clearing each listener stops late clicks from calling onClick on an activity whose view
    // fields are already null.
    viewPrimary.setOnClickListener(null);
    viewPrimary = null;
    viewGuaranteed.setOnClickListener(null);
    viewGuaranteed = null;
    viewErrorTips.setOnClickListener(null);
    viewErrorTips = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
