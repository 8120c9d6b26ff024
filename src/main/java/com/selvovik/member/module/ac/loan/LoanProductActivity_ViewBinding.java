/*
 * Binds the loan product screen's views to the fields of a LoanProductActivity and sends clicks on
 * six views to its one onClick(View) method, which must branch on the view id. The constructor
 * finds each view under the given source view, casts it to the field's type and stores it on the
 * target. Views that carry a click listener are also kept in private fields, so unbind() can
 * detach the listeners after the target's fields are cleared. unbind() nulls every bound field,
 * removes the listeners and clears target, so it works only once and a second call throws.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.PercentView;
import com.selvovik.member.widget.SimpleButton;

public class LoanProductActivity_ViewBinding<T extends LoanProductActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(); a null value is how unbind()
   * detects that the bindings were already released.
   */
  protected T target;

  /**
   * These view fields exist only so unbind() can reach the clickable views after the matching
   * target fields have been set to null.
   */
  private View viewBtnTopbarRight;

  private View viewBtnLoan;

  private View viewBtnLoanRepayment;

  private View viewBtnProductDetail;

  private View viewTvQuickLoanPaymentSchedule;

  private View viewBtnTopbarLeft;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException if the id is missing under
   * source or the view has the wrong type, and the quoted description names the field in that
   * message, so the layout must contain every id used here.
   */
  @UiThread
  public LoanProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For views that need both a field and a click handler, the view is found once and then cast,
    // so the field and the listener refer to the same View instance.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnTopbarRight = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs; every
    // listener in this class forwards to the same target.onClick(v).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.rvRecentLoan = Utils.findRequiredViewAsType(source, R.id.rv_recent_loan, "field 'rvRecentLoan'", CustomRecyclerView.class);
    target.mPvProgress = Utils.findRequiredViewAsType(source, R.id.pv_loan_credit_progress, "field 'mPvProgress'", PercentView.class);
    target.mTvCreditTotal = Utils.findRequiredViewAsType(source, R.id.tv_loan_credit_total, "field 'mTvCreditTotal'", TextView.class);
    target.mTvCreditUsdBalance = Utils.findRequiredViewAsType(source, R.id.tv_loan_credit_usd_available, "field 'mTvCreditUsdBalance'", TextView.class);
    target.mTvCreditKhrBalance = Utils.findRequiredViewAsType(source, R.id.tv_loan_credit_khr_available, "field 'mTvCreditKhrBalance'", TextView.class);
    target.mTvCreditBalance = Utils.findRequiredViewAsType(source, R.id.tv_loan_credit_balance, "field 'mTvCreditBalance'", TextView.class);
    target.mRlLoanInterest = Utils.findRequiredViewAsType(source, R.id.rl_loan_interest, "field 'mRlLoanInterest'", RelativeLayout.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_loan_interest, "field 'mTvInterest'", TextView.class);
    target.mTvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'mTvRecent'", TextView.class);
    target.mTvRepayment = Utils.findRequiredViewAsType(source, R.id.tv_loan_repayment, "field 'mTvRepayment'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_loan_summary, "field 'mTvSummary'", TextView.class);
    target.mLlLoanRepayment = Utils.findRequiredViewAsType(source, R.id.ll_loan_or_repayment, "field 'mLlLoanRepayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_loan, "field 'mBtnLoan' and method 'onClick'");
    target.mBtnLoan = Utils.castView(view, R.id.btn_loan, "field 'mBtnLoan'", SimpleButton.class);
    viewBtnLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loan_repayment, "field 'mBtnRepayment' and method 'onClick'");
    target.mBtnRepayment = Utils.castView(view, R.id.btn_loan_repayment, "field 'mBtnRepayment'", SimpleButton.class);
    viewBtnLoanRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNoRecentLoan = Utils.findRequiredViewAsType(source, R.id.tv_no_recent_loan, "field 'mTvNoRecentLoan'", TextView.class);
    // The view with this id must be a WebView in the layout, or the typed lookup throws.
    target.mWebViewFeature = Utils.findRequiredViewAsType(source, R.id.tv_category_feature, "field 'mWebViewFeature'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_product_detail, "field 'mBtnProductDetail' and method 'onClick'");
    target.mBtnProductDetail = Utils.castView(view, R.id.btn_product_detail, "field 'mBtnProductDetail'", SimpleButton.class);
    viewBtnProductDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLoanProductLayout = Utils.findRequiredViewAsType(source, R.id.ll_loan_product_layout, "field 'llLoanProductLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_quick_loan_payment_schedule, "field 'mTvQuickLoanPaymentSchedule' and method 'onClick'");
    target.mTvQuickLoanPaymentSchedule = Utils.castView(view, R.id.tv_quick_loan_payment_schedule, "field 'mTvQuickLoanPaymentSchedule'", TextView.class);
    viewTvQuickLoanPaymentSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The left top bar button has no field on the target, only a click listener, so its only
    // reference is viewBtnTopbarLeft.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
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
    // A second unbind() lands here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRight = null;
    target.mTvTitle = null;
    target.rvRecentLoan = null;
    target.mPvProgress = null;
    target.mTvCreditTotal = null;
    target.mTvCreditUsdBalance = null;
    target.mTvCreditKhrBalance = null;
    target.mTvCreditBalance = null;
    target.mRlLoanInterest = null;
    target.mTvInterest = null;
    target.mTvRecent = null;
    target.mTvRepayment = null;
    target.mTvSummary = null;
    target.mLlLoanRepayment = null;
    target.mBtnLoan = null;
    target.mBtnRepayment = null;
    target.mTvNoRecentLoan = null;
    target.mWebViewFeature = null;
    target.mBtnProductDetail = null;
    target.llLoanProductLayout = null;
    target.mTvQuickLoanPaymentSchedule = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity, which the nulled fields alone would not release.
    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;
    viewBtnLoan.setOnClickListener(null);
    viewBtnLoan = null;
    viewBtnLoanRepayment.setOnClickListener(null);
    viewBtnLoanRepayment = null;
    viewBtnProductDetail.setOnClickListener(null);
    viewBtnProductDetail = null;
    viewTvQuickLoanPaymentSchedule.setOnClickListener(null);
    viewTvQuickLoanPaymentSchedule = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    // Cleared last, so a failure part way through unbind() leaves target set and the guard above
    // does not trip.
    this.target = null;
  }
}
