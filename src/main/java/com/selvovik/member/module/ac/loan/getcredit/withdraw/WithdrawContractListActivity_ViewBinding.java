/*
 * Binds the contract list screen's views to the activity's fields and sends debounced clicks on
 * both top-bar buttons to its single onClick, which tells them apart by id. unbind nulls every
 * bound field, detaches both listeners and throws if run a second time.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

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

public class WithdrawContractListActivity_ViewBinding<T extends WithdrawContractListActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  private View btnTopbarRightView;

  @UiThread
  public WithdrawContractListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a layout missing any of these ids fails at bind time, with
    // the quoted field name in the message.
    target.llWithdrawContractList = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_contract_list, "field 'llWithdrawContractList'", LinearLayout.class);
    // Each top-bar button is looked up once and used both for its field and for its click
    // listener, and the description names both.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    // Both button views are kept so unbind can remove their listeners after the target fields are
    // cleared.
    btnTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_withdraw_contract_list, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.sr_withdraw_contract_list_pull_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_contract_list_empty_data, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWithdrawContractList = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTvEmpty = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnTopbarRightView.setOnClickListener(null);
    btnTopbarRightView = null;

    // Clearing target last is what makes a second unbind throw.
    this.target = null;
  }
}
