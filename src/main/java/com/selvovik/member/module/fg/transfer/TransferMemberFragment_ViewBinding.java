/*
 * Wires TransferMemberFragment to its layout. The constructor finds five views by id, stores them
 * in the fragment's fields, and routes clicks on the clear icon and the next button to the
 * fragment's onClick. Those two clickable views are also kept here, so unbind can detach their
 * listeners after nulling the fragment's fields. Construction runs on the UI thread, and unbind
 * may run only once.
 */
package com.selvovik.member.module.fg.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class TransferMemberFragment_ViewBinding<T extends TransferMemberFragment> implements Unbinder {
  protected T target;

  /**
   * Clear icon view, kept so unbind can remove its click listener.
   */
  private View view2131296832;

  /**
   * Next button view, kept for the same reason.
   */
  private View view2131296463;

  @UiThread
  public TransferMemberFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlTransferMemberFg = Utils.findRequiredViewAsType(source, R.id.rl_transfer_member_fg, "field 'rlTransferMemberFg'", RelativeLayout.class);
    target.mEtMemberAccount = Utils.findRequiredViewAsType(source, R.id.et_transfer_member_account, "field 'mEtMemberAccount'", EditText.class);
    // The icon is first found as a plain View because it serves both as a field and as a click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_member_account_remove, "field 'mIvRemoveAmount' and method 'onClick'");
    target.mIvRemoveAmount = Utils.castView(view, R.id.iv_member_account_remove, "field 'mIvRemoveAmount'", ImageView.class);
    view2131296832 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_transfer_next, "field 'mBtnNext'", SimpleButton.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every lookup here, this throws if the id is missing from the layout or the view has
    // another type.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTransferMemberFg = null;
    target.mEtMemberAccount = null;
    target.mIvRemoveAmount = null;
    target.mBtnNext = null;
    target.rvMember = null;

    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;

    this.target = null;
  }
}
