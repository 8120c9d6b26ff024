/*
 * Looks up DepositActivity's views in the given root view, stores them on the target activity's
 * fields, and routes clicks on four of those views to the target's single onClick method. The
 * constructor has to run before the activity touches these fields. unbind reverses the work: it
 * nulls the fields, detaches the listeners and drops the target, and a second unbind call throws
 * IllegalStateException.
 */
package com.selvovik.member.module.ac.account.balance;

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
import com.selvovik.member.widget.editor.DownSelectEditor;

public class DepositActivity_ViewBinding<T extends DepositActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also kept in its own field, apart from the target's field, so that
   * unbind can detach its listener.
   */
  private View viewBtnTopbarRight;

  private View viewBtnTopUpNext;

  private View viewIvRemoveAmount;

  private View viewBtnTopbarLeft;

  @UiThread
  public DepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, or the view is not of the given class,
    // findRequiredViewAsType throws an exception whose message includes the quoted description.
    target.llTopUpLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_up_layout, "field 'llTopUpLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageView.class);
    viewBtnTopbarRight = view;
    // DebouncingOnClickListener suppresses rapid repeat taps. All four listeners pass the clicked
    // view through, so the target has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_top_up_amount, "field 'mEtAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_top_up_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_top_up_next, "field 'mBtnNext'", SimpleButton.class);
    viewBtnTopUpNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_top_up_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.iv_remove_amount, "field 'mIvRemoveAmount' and method 'onClick'");
    target.mIvRemoveAmount = Utils.castView(view, R.id.iv_remove_amount, "field 'mIvRemoveAmount'", ImageView.class);
    viewIvRemoveAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvBalance'", TextView.class);
    // Only a listener is wired here, because the target has no field for this view, so
    // viewBtnTopbarLeft is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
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
    // unbind sets target to null at its end, so a repeated call fails here and does not
    // dereference cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llTopUpLayout = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mEtAmount = null;
    target.mBtnNext = null;
    target.mDownSelectCurrency = null;
    target.mIvRemoveAmount = null;
    target.tvBalance = null;

    // Removing the listeners breaks the views' references to the target, which the anonymous
    // listeners capture.
    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;
    viewBtnTopUpNext.setOnClickListener(null);
    viewBtnTopUpNext = null;
    viewIvRemoveAmount.setOnClickListener(null);
    viewIvRemoveAmount = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
