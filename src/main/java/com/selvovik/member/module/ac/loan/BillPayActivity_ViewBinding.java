/*
 * Binds BillPayActivity's title text, bill pay RecyclerView and empty-data text to the layout with
 * ButterKnife. Clicks on the back button are routed through a DebouncingOnClickListener to
 * target.onClick. unbind clears those fields, detaches the listener and forgets the target, so it
 * may be called only once.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class BillPayActivity_ViewBinding<T extends BillPayActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  @UiThread
  public BillPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.rvBillPay = Utils.findRequiredViewAsType(source, R.id.rv_bill_pay, "field 'rvBillPay'", RecyclerView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_empty_data, "field 'mTvEmptyData'", TextView.class);
    // Held in a field only so that unbind can remove its listener; the activity has no field for
    // this button.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.rvBillPay = null;
    target.mTvEmptyData = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
