/*
 * Connects QuickLoanHistoryActivity to its layout. The constructor looks up the root layout,
 * title, list, swipe container and empty-state text by id and stores them in the activity's
 * fields. It also gives both top-bar buttons click listeners that forward to the activity's
 * onClick. unbind clears those fields, detaches the listeners, and throws if it is called after
 * the bindings are already cleared.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * 历史放款记录 页面控件
 */

public class QuickLoanHistoryActivity_ViewBinding<T extends QuickLoanHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * The two top-bar buttons that receive listeners, kept so unbind can remove them.
   */
  private View view2131296460;
  private View view2131296458;

  @UiThread
  public QuickLoanHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must provide every one of these views.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_quick_loan_history, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvLoanHistory = Utils.findRequiredViewAsType(source, R.id.rv_quick_loan_history, "field 'mRvLoanHistory'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_quick_loan_history, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_quick_loan_history_no_date, "field 'mTvEmpty'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // Both listeners call the same onClick, which switches on the view id. A click that arrives
    // before the previous one has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "method 'onClick'");
    view2131296460 = view;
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
    // target is set to null at the end of the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mRvLoanHistory = null;
    target.mSwipe = null;
    target.mTvEmpty = null;

    // Detaching the listeners stops the buttons from calling into the activity after the views are
    // released.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;

    this.target = null;
  }
}
