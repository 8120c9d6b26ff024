/*
 * Finds TransferChildrenActivity's top bar back button and title in the root view, stores them on
 * the activity, and forwards clicks on the back button to its onClick. unbind clears both fields,
 * detaches the listener and drops the target, and it throws IllegalStateException if run twice.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class TransferChildrenActivity_ViewBinding<T extends TransferChildrenActivity> implements Unbinder {
  protected T target;

  private View viewBtnTopbarLeft;

  @UiThread
  public TransferChildrenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so a single lookup serves both; it is
    // then cast to ImageButton, and a view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBtnLeft = null;
    target.mTvTitle = null;

    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
