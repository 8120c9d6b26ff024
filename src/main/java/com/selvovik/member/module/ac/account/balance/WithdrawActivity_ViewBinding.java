/*
 * Binds WithdrawActivity's title and right-button fields to views in the source view. It sends
 * clicks on the right button, the back button and the bank and cash rows to the activity's
 * onClick. Each clickable view is kept in a field so unbind can clear its listener. unbind also
 * nulls the two target fields and throws if run a second time.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value to detect bindings that are already released.
   */
  protected T target;

  private View btnTopbarRightView;

  private View btnTopbarLeftView;

  private View llWithdrawToBankView;

  private View llWithdrawToCashView;

  @UiThread
  public WithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the title id is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The right button is both a field and a click source, so it is looked up once and then cast
    // to ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    btnTopbarRightView = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, bank and cash views have no fields; only their listeners are attached, and the
    // views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_to_bank, "method 'onClick'");
    llWithdrawToBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_to_cash, "method 'onClick'");
    llWithdrawToCashView = view;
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
    // A second unbind fails here instead of dereferencing the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBtnRight = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    btnTopbarRightView.setOnClickListener(null);
    btnTopbarRightView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    llWithdrawToBankView.setOnClickListener(null);
    llWithdrawToBankView = null;
    llWithdrawToCashView.setOnClickListener(null);
    llWithdrawToCashView = null;

    this.target = null;
  }
}
