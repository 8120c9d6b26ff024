/*
 * ButterKnife view binding for ExchangeTrialActivity: the constructor resolves the top-bar views
 * and the currency icon and label in source. It attaches debounced click listeners to the left
 * button and the currency label, and both call the activity's onClick, which tells them apart by
 * view id; unbind reverses every step.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ExchangeTrialActivity_ViewBinding<T extends ExchangeTrialActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  /**
   * Kept so that unbind can detach the listener from the currency label after the target's field
   * has been nulled.
   */
  private View tvCurrencyCountryView;

  @UiThread
  public ExchangeTrialActivity_ViewBinding(T target, View source) {
    this.target = target;

    btnLeftView = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(btnLeftView, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvCurrenyCountry = Utils.findRequiredViewAsType(source, R.id.iv_trial_currency_country, "field 'mIvCurrenyCountry'", ImageView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    tvCurrencyCountryView = Utils.findRequiredView(source, R.id.tv_trial_currency_country, "field 'mTvCurrenyCountry' and method 'onClick'");
    target.mTvCurrenyCountry = Utils.castView(tvCurrencyCountryView, R.id.tv_trial_currency_country, "field 'mTvCurrenyCountry'", TextView.class);
    tvCurrencyCountryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise reach the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mIvCurrenyCountry = null;
    target.mTvCurrenyCountry = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvCurrencyCountryView.setOnClickListener(null);
    tvCurrencyCountryView = null;

    this.target = null;
  }
}
