/*
 * Binds LoanFragment's view fields to views looked up by id in the given root and sends clicks on
 * the request button to the fragment's onClick, and unbind undoes all of this. The constructor
 * throws from Utils if a required id is missing or has the wrong type, and unbind may run only
 * once per binding.
 */
package com.selvovik.member.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

public class LoanFragment_ViewBinding<T extends LoanFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the request button so unbind can remove its click listener.
   */
  private View view2131297479;

  @UiThread
  public LoanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class throws instead of leaving
    // the field null.
    target.llLoanFg = Utils.findRequiredViewAsType(source, R.id.ll_loan_fg, "field 'llLoanFg'", LinearLayout.class);
    target.mRvLoanProduct = Utils.findRequiredViewAsType(source, R.id.rv_loan_product, "field 'mRvLoanProduct'", RecyclerView.class);
    target.tvNoLoanProduct = Utils.findRequiredViewAsType(source, R.id.tv_no_loan_product, "field 'tvNoLoanProduct'", TextView.class);
    target.rlNoRequest = Utils.findRequiredViewAsType(source, R.id.rl_loan_no_request_now, "field 'rlNoRequest'", RelativeLayout.class);
    target.mRvLoanCreditRequestInfo = Utils.findRequiredViewAsType(source, R.id.rv_loan_credit_request_info, "field 'mRvLoanCreditRequestInfo'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sb_loan_request_now, "field 'sbRequestNow' and method 'onClick'");
    target.sbRequestNow = Utils.castView(view, R.id.sb_loan_request_now, "field 'sbRequestNow'", SimpleButton.class);
    view2131297479 = view;
    // A debouncing listener, so rapid repeated taps do not each reach onClick.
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLoanFg = null;
    target.mRvLoanProduct = null;
    target.tvNoLoanProduct = null;
    target.rlNoRequest = null;
    target.mRvLoanCreditRequestInfo = null;
    target.sbRequestNow = null;

    view2131297479.setOnClickListener(null);
    view2131297479 = null;

    this.target = null;
  }
}
