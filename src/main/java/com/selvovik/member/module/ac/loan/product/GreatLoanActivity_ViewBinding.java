/*
 * Wires GreatLoanActivity to its layout. The constructor looks up each required view under source,
 * stores the typed views in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onClick(View). The seven clickable views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners, and the activity holds
 * no field for three of them. unbind must run once after construction: it nulls the activity
 * fields and the listener references, and a second call throws.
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
import com.selvovik.member.banner.ConvenientBanner;

/**
 * Generic over T so the same binding accepts GreatLoanActivity or any subclass of it as the
 * target.
 */
public class GreatLoanActivity_ViewBinding<T extends GreatLoanActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; viewBtnTopbarLeft,
   * viewLlLoanPolicy and viewLlRepaymentPolicy have no matching activity field, so these are the
   * only references to them.
   */
  private View viewBtnTopbarRight;

  private View viewRlTransaction;

  private View viewLlLoan;

  private View viewLlRepayment;

  private View viewBtnTopbarLeft;

  private View viewLlLoanPolicy;

  private View viewLlRepaymentPolicy;

  /**
   * Runs on the UI thread because it touches views. Every lookup is required: if an id is absent
   * from source, ButterKnife throws IllegalStateException naming the field or method from the
   * description string, so the layout must contain all fourteen bound fields plus the three
   * listener-only views.
   */
  @UiThread
  public GreatLoanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the view is found once and then cast;
    // castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnTopbarRight = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity tells the clicked views apart by v.getId(), so every listener in this
        // constructor can forward to the same method.
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.llLoanGreat = Utils.findRequiredViewAsType(source, R.id.ll_loan_great_layout, "field 'llLoanGreat'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.loan_great_branch_convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_great_loan_available_balance, "field 'tvAvailableBalance'", TextView.class);
    target.tvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_great_loan_active_date, "field 'tvActiveDate'", TextView.class);
    target.tvLoanBalance = Utils.findRequiredViewAsType(source, R.id.tv_great_loan_loan_balance, "field 'tvLoanBalance'", TextView.class);
    target.tvRepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_great_loan_repayment_time, "field 'tvRepaymentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_great_loan_transaction, "field 'rlTransaction' and method 'onClick'");
    target.rlTransaction = Utils.castView(view, R.id.rl_great_loan_transaction, "field 'rlTransaction'", RelativeLayout.class);
    viewRlTransaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvGreatLoan = Utils.findRequiredViewAsType(source, R.id.rv_great_loan, "field 'rvGreatLoan'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_great_loan_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_great_loan_no_data, "field 'ivNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_great_loan_loan, "field 'mLlLoan' and method 'onClick'");
    target.mLlLoan = Utils.castView(view, R.id.ll_great_loan_loan, "field 'mLlLoan'", LinearLayout.class);
    viewLlLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_great_loan_repayment, "field 'mLlRepayment' and method 'onClick'");
    target.mLlRepayment = Utils.castView(view, R.id.ll_great_loan_repayment, "field 'mLlRepayment'", LinearLayout.class);
    viewLlRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener-only binding: the activity keeps no field for this view, so the reference stored
    // below is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_great_loan_loan_policy, "method 'onClick'");
    viewLlLoanPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_great_loan_repayment_policy, "method 'onClick'");
    viewLlRepaymentPolicy = view;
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
    // target doubles as the bound flag: it is nulled at the end, so a second unbind fails here
    // instead of dereferencing the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any later access from the activity gets null rather than a view from the
    // discarded layout.
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.llLoanGreat = null;
    target.convenientBanner = null;
    target.tvAvailableBalance = null;
    target.tvActiveDate = null;
    target.tvLoanBalance = null;
    target.tvRepaymentTime = null;
    target.rlTransaction = null;
    target.rvGreatLoan = null;
    target.llNoData = null;
    target.ivNoData = null;
    target.mLlLoan = null;
    target.mLlRepayment = null;

    // Each anonymous listener captures target, so removing it from the view breaks the link from
    // the view tree back to the activity.
    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;
    viewRlTransaction.setOnClickListener(null);
    viewRlTransaction = null;
    viewLlLoan.setOnClickListener(null);
    viewLlLoan = null;
    viewLlRepayment.setOnClickListener(null);
    viewLlRepayment = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewLlLoanPolicy.setOnClickListener(null);
    viewLlLoanPolicy = null;
    viewLlRepaymentPolicy.setOnClickListener(null);
    viewLlRepaymentPolicy = null;

    this.target = null;
  }
}
