/*
 * Connects an OtherProductLoanActivity to its inflated layout and later releases it. The
 * constructor assigns nine required views to the activity's fields, including the root layout used
 * for error hints, and attaches debouncing listeners to the back button and the detail button.
 * Both listeners call the activity's onClick, which tells them apart by view id. unbind nulls the
 * fields, detaches both listeners and forgets the activity, and it may run only once.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class OtherProductLoanActivity_ViewBinding<T extends OtherProductLoanActivity> implements Unbinder {
  protected T target;

  /**
   * The two button fields hold the views that own listeners, so unbind can detach them directly.
   */
  private View viewTopbarLeft;

  private View viewProductDetail;

  @UiThread
  public OtherProductLoanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type. The
    // quoted text names the field in that error.
    target.rlOtherLoanProduct = Utils.findRequiredViewAsType(source, R.id.rl_other_product_loan_layout, "field 'rlOtherLoanProduct'", RelativeLayout.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_product_loan_title, "field 'tvProductTitle'", TextView.class);
    target.tvMaxTerm = Utils.findRequiredViewAsType(source, R.id.tv_other_product_loan_max_term, "field 'tvMaxTerm'", TextView.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_product_loan_max_amount, "field 'tvMaxAmount'", TextView.class);
    target.rvOtherLoan = Utils.findRequiredViewAsType(source, R.id.rv_other_loan, "field 'rvOtherLoan'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_other_loan_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_other_loan_no_data, "field 'ivNoData'", ImageView.class);
    // The variable view is reused for both buttons. Each reference is stored in its own field
    // before the next lookup overwrites view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // Debouncing drops taps that follow too closely after an accepted one, so a double tap does
    // not open the detail page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_product_detail, "method 'onClick'");
    viewProductDetail = view;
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
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The view fields are nulled so the activity does not keep views alive after unbinding.
    target.rlOtherLoanProduct = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.tvProductTitle = null;
    target.tvMaxTerm = null;
    target.tvMaxAmount = null;
    target.rvOtherLoan = null;
    target.llNoData = null;
    target.ivNoData = null;

    // The anonymous listeners capture the activity. Detaching them stops the buttons from keeping
    // it reachable.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewProductDetail.setOnClickListener(null);
    viewProductDetail = null;

    // Cleared last, because the lines above still read the local copy of target.
    this.target = null;
  }
}
