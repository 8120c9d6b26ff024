/*
 * Connects InsuranceContractsActivity to its layout. The constructor looks up the title text and
 * the two radio buttons by id and stores them in the activity. Clicks on both buttons and on the
 * top-bar back button go to the activity's onClick. unbind must run at most once; it clears those
 * fields and detaches every listener.
 */
package com.selvovik.member.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InsuranceContractsActivity_ViewBinding<T extends InsuranceContractsActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  protected T target;

  private View viewProcessing;

  private View viewAll;

  private View viewTopbarLeft;

  @UiThread
  public InsuranceContractsActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // missing from source, so a layout without the button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_fg_insurance_contracts_processing, "field 'mBtnProcessing' and method 'onClick'");
    target.mBtnProcessing = Utils.castView(view, R.id.btn_fg_insurance_contracts_processing, "field 'mBtnProcessing'", RadioButton.class);
    viewProcessing = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its queued re-enable, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_insurance_contracts_all, "field 'mBtnAll' and method 'onClick'");
    target.mBtnAll = Utils.castView(view, R.id.btn_fg_insurance_contracts_all, "field 'mBtnAll'", RadioButton.class);
    viewAll = view;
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
  }

  /**
   * Order matters: the target is read and nulled before any field is touched, so a repeated call
   * throws instead of dereferencing the already cleared view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnProcessing = null;
    target.mBtnAll = null;

    viewProcessing.setOnClickListener(null);
    viewProcessing = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
