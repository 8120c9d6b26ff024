/*
 * Binds LoanOrReturnLoanListActivity's annotated views and click handler to the views under a root
 * through ButterKnife, and unbind clears the same set. Each top-bar button is both stored in an
 * ImageButton field and given a click listener. The same view is also kept in a private field so
 * that unbind can detach that listener even after the activity's fields are nulled.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class LoanOrReturnLoanListActivity_ViewBinding<T extends LoanOrReturnLoanListActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  private View view2131296460;

  @UiThread
  public LoanOrReturnLoanListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_loan_or_return_loan_list, "field 'mLinearLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both uses
    // together.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    // castView throws, naming mBtnLeft, if the found view is not an ImageButton.
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    // Both buttons call target.onClick, which switches on the view id. DebouncingOnClickListener
    // ignores further clicks until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    // This field is the anchor for the activity's popup menu.
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining lookup throws an exception naming its field if the id is absent or the view
    // has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_loan_or_return_loan_list, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.sr_loan_or_return_loan_list_pull_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loan_or_return_loan_list_empty_data, "field 'mTvEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTvEmpty = null;

    // Detaching the listeners drops their references to the target activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;

    this.target = null;
  }
}
