/*
 * Connects HomeFragment's annotated view fields and its onClick handler to views inside a source
 * view, then undoes that on request. The constructor looks up each required view through
 * ButterKnife's Utils, casts it to the field's type and assigns it on the target. A missing view
 * makes the lookup throw. Six views also get debouncing click listeners that all call
 * target.onClick, and each of those views is kept in a field. unbind clears the target's fields,
 * removes every listener and finally drops the target, so a second unbind throws.
 */
package com.selvovik.member.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View viewIvHomeActivate;

  private View viewBtnFgLoanCalculator;

  private View viewBtnFgHomeMoney;

  private View viewBtnFgHomeGathering;

  private View viewBtnFgHomeTransfer;

  private View viewTvHomeHelp;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llMainHomeFg = Utils.findRequiredViewAsType(source, R.id.ll_main_home_fg, "field 'llMainHomeFg'", LinearLayout.class);
    target.rlHomeHelp = Utils.findRequiredViewAsType(source, R.id.rl_home_help, "field 'rlHomeHelp'", RelativeLayout.class);
    // This view is both a bound field and a click target. It is found once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_home_activate, "field 'ivHomeActivate' and method 'onClick'");
    target.ivHomeActivate = Utils.castView(view, R.id.iv_home_activate, "field 'ivHomeActivate'", ImageView.class);
    viewIvHomeActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvFunction = Utils.findRequiredViewAsType(source, R.id.rv_home_function, "field 'mRvFunction'", RecyclerView.class);
    target.etAgreen = Utils.findRequiredViewAsType(source, R.id.et_test_agreen, "field 'etAgreen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_fg_loan_calculator, "method 'onClick'");
    viewBtnFgLoanCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_home_money, "method 'onClick'");
    viewBtnFgHomeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_home_gathering, "method 'onClick'");
    viewBtnFgHomeGathering = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fg_home_transfer, "method 'onClick'");
    viewBtnFgHomeTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_help, "method 'onClick'");
    viewTvHomeHelp = view;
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
    // target is set to null at the end of unbind, so this check makes a repeated call throw
    // instead of reaching the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMainHomeFg = null;
    target.rlHomeHelp = null;
    target.ivHomeActivate = null;
    target.mRvFunction = null;
    target.etAgreen = null;

    viewIvHomeActivate.setOnClickListener(null);
    viewIvHomeActivate = null;
    viewBtnFgLoanCalculator.setOnClickListener(null);
    viewBtnFgLoanCalculator = null;
    viewBtnFgHomeMoney.setOnClickListener(null);
    viewBtnFgHomeMoney = null;
    viewBtnFgHomeGathering.setOnClickListener(null);
    viewBtnFgHomeGathering = null;
    viewBtnFgHomeTransfer.setOnClickListener(null);
    viewBtnFgHomeTransfer = null;
    viewTvHomeHelp.setOnClickListener(null);
    viewTvHomeHelp = null;

    this.target = null;
  }
}
