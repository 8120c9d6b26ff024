/*
 * Wires TransferSubmitActivity's annotated fields to views inside the given source view. It routes
 * clicks on the clear icon, the submit button and the top-bar back button to the activity's
 * onClick. The constructor fills each field, throwing if a required id is absent or has the wrong
 * type, and keeps the clickable views so unbind can detach their listeners. unbind nulls every
 * field and listener and may run only once; a second call throws.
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

public class TransferSubmitActivity_ViewBinding<T extends TransferSubmitActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value as its already-cleared marker.
   */
  protected T target;

  /**
   * Clickable views are held here so unbind can remove their listeners after the target's fields
   * have been nulled.
   */
  private View ivTransferAmountRemoveView;

  private View btnTransferSubmitView;

  private View btnTopbarLeftView;

  @UiThread
  public TransferSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or the view cannot be cast to
    // the field's type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_opposite_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_opposite_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_opposite_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_transfer_currency, "field 'mTvCurrency'", DownSelectEditor.class);
    target.mEtTransferAmount = Utils.findRequiredViewAsType(source, R.id.et_transfer_amount, "field 'mEtTransferAmount'", EditText.class);
    // Fetched once and then cast, since this view is both the mIvAmountRemove field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_transfer_amount_remove, "field 'mIvAmountRemove' and method 'onClick'");
    target.mIvAmountRemove = Utils.castView(view, R.id.iv_transfer_amount_remove, "field 'mIvAmountRemove'", ImageView.class);
    ivTransferAmountRemoveView = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables clicks,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_transfer_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_submit, "field 'btnTransferSubmit' and method 'onClick'");
    target.btnTransferSubmit = Utils.castView(view, R.id.btn_transfer_submit, "field 'btnTransferSubmit'", SimpleButton.class);
    btnTransferSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTransferSubmit = Utils.findRequiredViewAsType(source, R.id.ll_transfer_submit, "field 'llTransferSubmit'", LinearLayout.class);
    // The back button has no field; only its click route is attached, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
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
    // Guards against a second unbind, when target and the held views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvPicture = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCurrency = null;
    target.mEtTransferAmount = null;
    target.mIvAmountRemove = null;
    target.mEtRemark = null;
    target.btnTransferSubmit = null;
    target.llTransferSubmit = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released activity.
    ivTransferAmountRemoveView.setOnClickListener(null);
    ivTransferAmountRemoveView = null;
    btnTransferSubmitView.setOnClickListener(null);
    btnTransferSubmitView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
