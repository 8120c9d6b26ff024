/*
 * A Butter Knife binder for TrialActivity. The constructor looks up each annotated view by id and
 * assigns it to the activity's fields. It also wires the top-bar back button and the apply button
 * to the activity's onClick through debouncing listeners. unbind reverses all of this and may run
 * only once after construction.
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
import com.selvovik.member.widget.RangeSeekbar;

public class TrialActivity_ViewBinding<T extends TrialActivity> implements Unbinder {
  /**
   * target stays non-null until unbind, and null marks that the bindings were already cleared.
   */
  protected T target;

  private View btnTopbarLeft;

  private View btnFgLoanApplyNow;

  @UiThread
  public TrialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has a different view
    // type. The quoted description is used in that exception's message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_amount, "field 'mLoanAmount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_time, "field 'mTvTime'", TextView.class);
    target.mSbAmount = Utils.findRequiredViewAsType(source, R.id.sb_home_fg_amount, "field 'mSbAmount'", RangeSeekbar.class);
    target.mSbTime = Utils.findRequiredViewAsType(source, R.id.sb_home_fg_time, "field 'mSbTime'", RangeSeekbar.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_calculation_interest, "field 'mTvInterest'", TextView.class);
    target.mTvPayable = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_calculation_payable, "field 'mTvPayable'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_home_fg_calculation_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeft = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in rapid succession, so a
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_loan_apply_now, "method 'onClick'");
    btnFgLoanApplyNow = view;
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
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLoanAmount = null;
    target.mTvTime = null;
    target.mSbAmount = null;
    target.mSbTime = null;
    target.mTvInterest = null;
    target.mTvPayable = null;
    target.mTvHint = null;

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous listener classes.
    btnTopbarLeft.setOnClickListener(null);
    btnTopbarLeft = null;
    btnFgLoanApplyNow.setOnClickListener(null);
    btnFgLoanApplyNow = null;
  }
}
