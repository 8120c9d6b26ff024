/*
 * Wires WithdrawToBankActivity's layout views into its fields and routes their clicks to its
 * onClick, then undoes both in unbind. The constructor looks up each required view by id in
 * source, casts it to the field's type and assigns it on target. Five clickable views get a
 * DebouncingOnClickListener that calls target.onClick with the clicked view. Those five views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CircleImageView;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.editor.DownSelectEditor;

/**
 * Because T extends WithdrawToBankActivity, the binder writes straight into the activity's
 * package-visible annotated fields.
 */
public class WithdrawToBankActivity_ViewBinding<T extends WithdrawToBankActivity> implements Unbinder {
  protected T target;

  /**
   * The view references below exist only so unbind can remove listeners; for tv_all_with_withdraw,
   * allWithdrawView is the only handle, since the activity has no field for that view.
   */
  private View btnLeftView;

  private View btnSubmitView;

  private View removeAmountView;

  private View selectBankView;

  private View allWithdrawView;

  @UiThread
  public WithdrawToBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error Butter Knife raises when the id is
    // missing or the view has another type.
    target.llWithdrawLayout = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_layout, "field 'llWithdrawLayout'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field,
    // stored, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnLeftView = view;
    // Each listener simply forwards to the single onClick, which tells the views apart by id; the
    // debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'mEtAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_withdraw_submit, "field 'mBtnSubmit'", SimpleButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_amount_remove, "field 'mIvRemoveAmount' and method 'onClick'");
    target.mIvRemoveAmount = Utils.castView(view, R.id.iv_amount_remove, "field 'mIvRemoveAmount'", ImageView.class);
    removeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'mIvBackIcon'", CircleImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_bank, "field 'rlSelectBank' and method 'onClick'");
    target.rlSelectBank = Utils.castView(view, R.id.rl_select_bank, "field 'rlSelectBank'", RelativeLayout.class);
    selectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvBingCard = Utils.findRequiredViewAsType(source, R.id.tv_bing_card, "field 'mTvBingCard'", TextView.class);
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    // This view is bound for its click only, so it is never cast or stored on target.
    view = Utils.findRequiredView(source, R.id.tv_all_with_withdraw, "method 'onClick'");
    allWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * A second call finds target already null and throws; afterwards the activity's view fields are
   * null, so code running later must not touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWithdrawLayout = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtAmount = null;
    target.mBtnSubmit = null;
    target.mIvRemoveAmount = null;
    target.mDownSelectCurrency = null;
    target.mIvBackIcon = null;
    target.mTvBankName = null;
    target.mTvBankNumber = null;
    target.rlSelectBank = null;
    target.mTvBingCard = null;
    target.mTvAvailableBalance = null;

    // Listeners are detached so the views no longer hold handlers that call back into the
    // activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    removeAmountView.setOnClickListener(null);
    removeAmountView = null;
    selectBankView.setOnClickListener(null);
    selectBankView = null;
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;

    // Clearing target last marks the binding as released for the check at the top.
    this.target = null;
  }
}
