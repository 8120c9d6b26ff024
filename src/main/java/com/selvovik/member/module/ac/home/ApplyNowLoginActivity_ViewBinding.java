/*
 * Connects an ApplyNowLoginActivity to the views under a layout root: it sets seven view fields
 * and attaches debounced click listeners to five views. Every listener calls target.onClick, which
 * chooses its action from the view id. unbind clears the fields, detaches the listeners and nulls
 * target, and may run only once.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class ApplyNowLoginActivity_ViewBinding<T extends ApplyNowLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept so unbind can detach them; the left top-bar and credit
   * verification views have no field in the activity.
   */
  private View viewTopbarRight;

  private View viewLoanTimeUnit;

  private View viewTopbarLeft;

  private View viewConfirm;

  private View viewCreditVer;

  @UiThread
  public ApplyNowLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id, and the quoted field name
    // appears in the message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_apply_now, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewTopbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditAmount = Utils.findRequiredViewAsType(source, R.id.edit_apply_now_amount, "field 'mEditAmount'", EditText.class);
    target.mEditLoanTime = Utils.findRequiredViewAsType(source, R.id.edit_apply_now_loan_time, "field 'mEditLoanTime'", EditText.class);
    // The unit text view is both a field and a click target; the activity's onClick opens the unit
    // picker when it is tapped.
    view = Utils.findRequiredView(source, R.id.tv_apply_now_loan_time_unit, "field 'mTvLoanTimeUnit' and method 'onClick'");
    target.mTvLoanTimeUnit = Utils.castView(view, R.id.tv_apply_now_loan_time_unit, "field 'mTvLoanTimeUnit'", TextView.class);
    viewLoanTimeUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button is stored as a field so the activity can pass it to hideSoftInput before
    // validating.
    view = Utils.findRequiredView(source, R.id.btn_apply_now_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_apply_now_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The credit verification button is looked up only for its listener; the activity opens the
    // credit verification list from it.
    view = Utils.findRequiredView(source, R.id.btn_apply_now_credit_ver, "method 'onClick'");
    viewCreditVer = view;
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
    // A null target means the bindings were already cleared, and a repeat call throws instead of
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mEditAmount = null;
    target.mEditLoanTime = null;
    target.mTvLoanTimeUnit = null;
    target.mBtnConfirm = null;

    // Detaching all five listeners drops their references back to the activity.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewLoanTimeUnit.setOnClickListener(null);
    viewLoanTimeUnit = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewCreditVer.setOnClickListener(null);
    viewCreditVer = null;

    this.target = null;
  }
}
