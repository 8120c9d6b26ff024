/*
 * Wires BalanceActivity's views and click handling to a given root view, and clears them again.
 * The constructor looks up each required view by id, casts it and stores it in the target's
 * fields. It also sets debouncing click listeners on six views, all of which forward to
 * target.onClick. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind nulls the target's fields and these references, and a second call throws because target
 * is null by then.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these view fields is held only so unbind can detach that view's click listener.
   */
  private View view2131296460;

  private View view2131296458;

  private View view2131296963;

  private View view2131296964;

  private View view2131296965;

  private View view2131296966;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    view2131296460 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handling are found and cast in a single call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_balance_selecter_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    target.mTvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'mTvBalanceAmount'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.mTvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_balance_request_to_deposit, "field 'mTvDeposit'", TextView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_balance_request_to_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mIvDeposit = Utils.findRequiredViewAsType(source, R.id.iv_balance_request_to_deposit, "field 'mIvDeposit'", ImageView.class);
    target.mIvWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_balance_request_to_withdraw, "field 'mIvWithdraw'", ImageView.class);
    // The back button is not stored in any target field, so this local reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_request_to_deposit, "method 'onClick'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_request_to_withdraw, "method 'onClick'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_transfer_accounts, "method 'onClick'");
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_convert_to_deposit, "method 'onClick'");
    view2131296963 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mDownSelectCurrency = null;
    target.mTvBalanceAmount = null;
    target.llBalance = null;
    target.mTvDeposit = null;
    target.mTvWithdraw = null;
    target.mIvDeposit = null;
    target.mIvWithdraw = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // keeping the activity reachable.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
