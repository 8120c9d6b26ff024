/*
 * Connects GreatRepaymentActivity's annotated fields to views in its layout and sends clicks from
 * its back and next buttons to the activity's onClick. The constructor must run before the
 * activity touches any bound field. unbind runs afterwards, clears those fields and detaches the
 * listeners.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class GreatRepaymentActivity_ViewBinding<T extends GreatRepaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the next button's listener.
   */
  private View view2131296380;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view2131296458;

  @UiThread
  public GreatRepaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout or has the wrong view type.
    target.llRepaymentLayout = Utils.findRequiredViewAsType(source, R.id.ll_great_repayment_layout, "field 'llRepaymentLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvRepaymentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_great_repayment_total_amount, "field 'tvRepaymentTotalAmount'", TextView.class);
    target.tvRepaymentCurrency = Utils.findRequiredViewAsType(source, R.id.tv_great_repayment_currency, "field 'tvRepaymentCurrency'", TextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_great_repayment_date, "field 'tvRepaymentDate'", TextView.class);
    target.etRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.edit_great_repayment_amount, "field 'etRepaymentAmount'", EditText.class);
    target.rbRepaymentBalance = Utils.findRequiredViewAsType(source, R.id.rb_great_repayment_balance, "field 'rbRepaymentBalance'", RadioButton.class);
    target.rbRepaymentAccount = Utils.findRequiredViewAsType(source, R.id.rb_great_repayment_account, "field 'rbRepaymentAccount'", RadioButton.class);
    target.rgRepaymentWay = Utils.findRequiredViewAsType(source, R.id.rg_great_repayment_way, "field 'rgRepaymentWay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, which keeps a double
    // tap from launching the submit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_great_repayment_next, "method 'onClick'");
    view2131296380 = view;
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
    // A second call throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.llRepaymentLayout = null;
    target.mTvTitle = null;
    target.tvRepaymentTotalAmount = null;
    target.tvRepaymentCurrency = null;
    target.tvRepaymentDate = null;
    target.etRepaymentAmount = null;
    target.rbRepaymentBalance = null;
    target.rbRepaymentAccount = null;
    target.rgRepaymentWay = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;

    this.target = null;
  }
}
