/*
 * Connects a LoanProductNoCreditActivity to its inflated layout and later releases it. The
 * constructor assigns eight required views to the activity's fields, then attaches one debouncing
 * listener to each of three buttons. Every listener calls the same onClick, which tells the
 * buttons apart by view id. unbind nulls the fields, detaches each listener and forgets the
 * activity, and it may run only once.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanProductNoCreditActivity_ViewBinding<T extends LoanProductNoCreditActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and treats an existing null as a repeated
   * call.
   */
  protected T target;

  /**
   * The three button fields hold the views that own listeners, so unbind can detach them directly.
   */
  private View viewTopbarLeft;

  private View viewApplyNow;

  private View viewDetail;

  @UiThread
  public LoanProductNoCreditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has a different type. The
    // quoted text names the field in that error.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_product_no_credit_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_no_credit_title, "field 'tvProductTitle'", TextView.class);
    target.tvMaxTerm = Utils.findRequiredViewAsType(source, R.id.tv_product_no_credit_max_term, "field 'tvMaxTerm'", TextView.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_no_credit_max_amount, "field 'tvMaxAmount'", TextView.class);
    // This id has a tv_ prefix but is looked up as a WebView, so the layout must declare a WebView
    // under this id.
    target.mWebViewFeature = Utils.findRequiredViewAsType(source, R.id.tv_product_no_credit_product_feature, "field 'mWebViewFeature'", WebView.class);
    target.rvProductAdvantage = Utils.findRequiredViewAsType(source, R.id.rv_loan_product_advantage, "field 'rvProductAdvantage'", RecyclerView.class);
    // The variable view is reused for each button. Each button's reference is copied into its own
    // field before the next lookup overwrites view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // Debouncing drops taps that follow too closely after an accepted one, so a double tap does
    // not finish the screen twice or open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_no_credit_apply_now, "method 'onClick'");
    viewApplyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_no_credit_detail, "method 'onClick'");
    viewDetail = view;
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
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The view fields are nulled so the activity does not keep views alive after unbinding.
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.ivTopBg = null;
    target.tvProductTitle = null;
    target.tvMaxTerm = null;
    target.tvMaxAmount = null;
    target.mWebViewFeature = null;
    target.rvProductAdvantage = null;

    // The anonymous listeners capture the activity. Detaching them stops the buttons from keeping
    // it reachable.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewApplyNow.setOnClickListener(null);
    viewApplyNow = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;

    // Cleared last, because the lines above still read the local copy of target.
    this.target = null;
  }
}
