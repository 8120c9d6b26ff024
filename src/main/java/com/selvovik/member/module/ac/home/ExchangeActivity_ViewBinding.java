/*
 * Binds ExchangeActivity's annotated fields to views found under the given root. It also hooks
 * five clickable views to target.onViewClicked through debouncing listeners. Each click-bound view
 * is kept in its own field so unbind can detach its listener. unbind nulls every field it set and
 * then drops the target; a second call throws IllegalStateException. Every lookup is required, so
 * a layout missing any of these ids makes construction throw.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

/**
 * The type bound lets the same binder serve ExchangeActivity or a subclass of it.
 */
public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one click-bound view until unbind removes its listener.
   */
  private View view2131298370;

  private View view2131296350;

  private View view2131296458;

  private View view2131297073;

  private View view2131297065;

  @UiThread
  public ExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The view is fetched once and used twice, first cast into the field and then given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvRight'", TextView.class);
    view2131298370 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only; none of them gets a click listener here.
    target.ivOriginalCountry = Utils.findRequiredViewAsType(source, R.id.iv_original_country, "field 'ivOriginalCountry'", ImageView.class);
    target.tvOriginalCurrency = Utils.findRequiredViewAsType(source, R.id.tv_original_currency, "field 'tvOriginalCurrency'", TextView.class);
    target.ivNewCountry = Utils.findRequiredViewAsType(source, R.id.iv_new_country, "field 'ivNewCountry'", ImageView.class);
    target.tvNewCurrency = Utils.findRequiredViewAsType(source, R.id.tv_new_currency, "field 'tvNewCurrency'", TextView.class);
    target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tvExchangeRate'", TextView.class);
    target.tvExchangeBalance = Utils.findRequiredViewAsType(source, R.id.tv_exchange_balance, "field 'tvExchangeBalance'", TextView.class);
    target.tvBeginCurrency = Utils.findRequiredViewAsType(source, R.id.tv_begin_currency, "field 'tvBeginCurrency'", TextView.class);
    target.etExchangeAmount = Utils.findRequiredViewAsType(source, R.id.et_exchange_amount, "field 'etExchangeAmount'", EditText.class);
    target.tvEndAmount = Utils.findRequiredViewAsType(source, R.id.tv_end_amount, "field 'tvEndAmount'", TextView.class);
    target.llExchangeAmount = Utils.findRequiredViewAsType(source, R.id.ll_exchange_amount, "field 'llExchangeAmount'", LinearLayout.class);
    target.etExchangeRemark = Utils.findRequiredViewAsType(source, R.id.et_exchange_remark, "field 'etExchangeRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", SimpleButton.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_topbar_left has no field in the activity, so it is found only to attach the listener and
    // is held in the local field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both currency rows are bound for clicks only; onViewClicked tells them apart by their ids.
    view = Utils.findRequiredView(source, R.id.ll_original_currency, "method 'onViewClicked'");
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_currency, "method 'onViewClicked'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvRight = null;
    target.ivOriginalCountry = null;
    target.tvOriginalCurrency = null;
    target.ivNewCountry = null;
    target.tvNewCurrency = null;
    target.tvExchangeRate = null;
    target.tvExchangeBalance = null;
    target.tvBeginCurrency = null;
    target.etExchangeAmount = null;
    target.tvEndAmount = null;
    target.llExchangeAmount = null;
    target.etExchangeRemark = null;
    target.btnExchange = null;

    // Removing the listeners stops the views from keeping their anonymous listeners, and through
    // them the activity, reachable.
    view2131298370.setOnClickListener(null);
    view2131298370 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;

    this.target = null;
  }
}
