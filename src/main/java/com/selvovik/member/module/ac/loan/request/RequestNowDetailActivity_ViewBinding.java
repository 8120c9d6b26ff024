/*
 * Binds the detail screen's views into fields of a RequestNowDetailActivity and routes the top-bar
 * back button to its onClick. The constructor looks up each view by id in the given source view
 * and assigns it, so the activity's fields can be used only after construction. unbind reverses
 * this by nulling those fields and detaching the listener. The target reference and the stored
 * button view are the state both methods share, and unbind may run only once per binding.
 */
package com.selvovik.member.module.ac.loan.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

public class RequestNowDetailActivity_ViewBinding<T extends RequestNowDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the back button.
   */
  private View btnTopbarLeftView;

  @UiThread
  public RequestNowDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the layout
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // views therefore breaks screen creation at once, instead of leaving a null field.
    target.mLlRequestDetail = Utils.findRequiredViewAsType(source, R.id.ll_request_now_detail, "field 'mLlRequestDetail'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_request_now_detail_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_request_now_detail_state, "field 'tvState'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_request_now_detail_product, "field 'tvProduct'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_request_now_detail_loan_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanTerm = Utils.findRequiredViewAsType(source, R.id.tv_request_now_detail_loan_term, "field 'tvLoanTerm'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_request_now_detail_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tvLoanPurpose = Utils.findRequiredViewAsType(source, R.id.tv_request_now_detail_loan_purpose, "field 'tvLoanPurpose'", TextView.class);
    target.rvAssets = Utils.findRequiredViewAsType(source, R.id.rv_request_now_detail_assets, "field 'rvAssets'", CustomRecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_request_now_detail_image, "field 'rvImage'", CustomRecyclerView.class);
    target.llAssetsNoData = Utils.findRequiredViewAsType(source, R.id.ll_request_now_detail_assets_no_data, "field 'llAssetsNoData'", LinearLayout.class);
    target.llImageNoData = Utils.findRequiredViewAsType(source, R.id.ll_request_now_detail_image_no_data, "field 'llImageNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks after the first one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlRequestDetail = null;
    target.mTvTitle = null;
    target.ivState = null;
    target.tvState = null;
    target.tvProduct = null;
    target.tvLoanAmount = null;
    target.tvLoanTerm = null;
    target.tvInterestRate = null;
    target.tvLoanPurpose = null;
    target.rvAssets = null;
    target.rvImage = null;
    target.llAssetsNoData = null;
    target.llImageNoData = null;

    // Removing the listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable from the button view.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
