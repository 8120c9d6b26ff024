/*
 * Binds CreditLevelDetailActivity's title, amount, loan-time and list fields from a layout root
 * and sends back-button clicks to its onClick. The back button is kept in view2131296458 so unbind
 * can remove its listener. unbind also nulls the four fields and throws if it has already run.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomListView;

public class CreditLevelDetailActivity_ViewBinding<T extends CreditLevelDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  @UiThread
  public CreditLevelDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvAmountOfLoanable = Utils.findRequiredViewAsType(source, R.id.tv_credit_loan_info_amount_of_loanable, "field 'mTvAmountOfLoanable'", TextView.class);
    target.mTvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_credit_loan_info_loan_time, "field 'mTvLoanTime'", TextView.class);
    // The list is looked up as CustomListView, so the layout must hold that type at this id or the
    // type check fails.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_credit_loan_info_grid, "field 'mListView'", CustomListView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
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
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.mTvTitle = null;
    target.mTvAmountOfLoanable = null;
    target.mTvLoanTime = null;
    target.mListView = null;

    // Detaching the listener stops the retained back button from calling into the released
    // activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
