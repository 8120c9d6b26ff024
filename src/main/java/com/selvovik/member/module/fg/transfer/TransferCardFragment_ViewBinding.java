/*
 * Connects TransferCardFragment to its inflated layout. The constructor looks up the root layout
 * by id and writes it into the fragment's field, and unbind clears that field so the fragment no
 * longer refers to the view.
 */
package com.selvovik.member.module.fg.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class TransferCardFragment_ViewBinding<T extends TransferCardFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TransferCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rlTransferCard = Utils.findRequiredViewAsType(source, R.id.rl_transfer_card, "field 'rlTransferCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTransferCard = null;

    this.target = null;
  }
}
