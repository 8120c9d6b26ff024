/*
 * Connects a SavingsTerminalDetailActivity to its inflated layout. The constructor looks up each
 * required view under source, stores most of them in the target's fields, and gives five clickable
 * views a debounced listener that forwards to target.onClick(View). Those five views are also kept
 * in this object's own fields so that unbind can later detach their listeners. Construction is
 * marked for the UI thread. unbind is the single teardown step, and the binding cannot be used
 * after it.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

/**
 * The type parameter lets a subclass of the activity be bound, while the fields assigned stay
 * those declared on SavingsTerminalDetailActivity.
 */
public class SavingsTerminalDetailActivity_ViewBinding<T extends SavingsTerminalDetailActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  private View viewBtnTopbarRight;

  private View viewDescription;

  private View viewBtnTopbarLeft;

  private View viewInvestmentTime;

  private View viewBuy;

  @UiThread
  public SavingsTerminalDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // The quoted description goes into the exception thrown when the id is absent from source or
    // the view has another type, naming the field that failed.
    target.rlSavingsTerminalDetail = Utils.findRequiredViewAsType(source, R.id.rl_savings_terminal_detail, "field 'rlSavingsTerminalDetail'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The right top-bar button is looked up once and used twice: it is cast into mBtnRight and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnTopbarRight = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so target.onClick is reached once
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProductRateRange = Utils.findRequiredViewAsType(source, R.id.tv_saving_terminal_detail_rate_range, "field 'tvProductRateRange'", TextView.class);
    target.tvProductTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_saving_terminal_detail_time_range, "field 'tvProductTimeRange'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_saving_terminal_detail_currency, "field 'tvCurrency'", TextView.class);
    target.tvInvestmentTime = Utils.findRequiredViewAsType(source, R.id.tv_saving_terminal_detail_investment_time, "field 'tvInvestmentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_saving_terminal_detail_description, "field 'llDescription' and method 'onClick'");
    target.llDescription = Utils.castView(view, R.id.ll_saving_terminal_detail_description, "field 'llDescription'", LinearLayout.class);
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_saving_terminal_detail_balance, "field 'tvAvailableBalance'", TextView.class);
    target.tvInvestmentTimeName = Utils.findRequiredViewAsType(source, R.id.tv_saving_terminal_detail_investment_time_name, "field 'tvInvestmentTimeName'", TextView.class);
    target.etPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.et_saving_terminal_detail_purchase_amount, "field 'etPurchaseAmount'", EditText.class);
    target.mRvInterestRateTable = Utils.findRequiredViewAsType(source, R.id.rv_interest_rate_table, "field 'mRvInterestRateTable'", CustomRecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_savings_terminal_no_product, "field 'mTvNoData'", TextView.class);
    // The left top-bar button, the investment time row and the buy button get no target field;
    // they are looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saving_terminal_detail_investment_time, "method 'onClick'");
    viewInvestmentTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_button_savings_terminal_buy, "method 'onClick'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every view reference the constructor put into target, then removes the five click
   * listeners. This stops the views from holding the activity through the anonymous classes, which
   * capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlSavingsTerminalDetail = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.tvProductRateRange = null;
    target.tvProductTimeRange = null;
    target.tvCurrency = null;
    target.tvInvestmentTime = null;
    target.llDescription = null;
    target.tvAvailableBalance = null;
    target.tvInvestmentTimeName = null;
    target.etPurchaseAmount = null;
    target.mRvInterestRateTable = null;
    target.mTvNoData = null;

    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewInvestmentTime.setOnClickListener(null);
    viewInvestmentTime = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;

    // Cleared last, because this null is the marker the check above tests.
    this.target = null;
  }
}
