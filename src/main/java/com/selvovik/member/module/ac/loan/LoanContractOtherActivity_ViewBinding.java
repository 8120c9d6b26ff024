/*
 * Binds the three top bar views of the loan contract sub-page activity to its fields and sends
 * clicks on the left and right buttons to its onClick. Both clickable views are also kept here so
 * that unbind can remove their listeners before clearing the activity fields.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanContractOtherActivity_ViewBinding<T extends LoanContractOtherActivity> implements Unbinder {
  /**
   * Activity receiving the bound views; set to null by unbind to mark the binding as released.
   */
  protected T target;

  private View viewTopbarLeft;

  private View viewTopbarRight;

  @UiThread
  public LoanContractOtherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is stored on the activity and wired to onClick in one step; the lookup fails with
    // this description string if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewTopbarRight = view;
    // Both listeners call the same onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called again, since the first call leaves target null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    // Listeners are detached so the buttons no longer hold a listener that captures the activity.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;

    this.target = null;
  }
}
