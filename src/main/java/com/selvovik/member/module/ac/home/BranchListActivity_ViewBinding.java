/*
 * Attaches a BranchListActivity to its layout. The constructor finds the title, RecyclerView,
 * empty-data text and root LinearLayout by ID and assigns them to the activity's fields. It also
 * routes debounced back-button clicks to onClick. unbind clears those fields and the listener, and
 * it can run only once.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class BranchListActivity_ViewBinding<T extends BranchListActivity> implements Unbinder {
  protected T target;

  private View viewBtnTopbarLeft;

  @UiThread
  public BranchListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.rvBranch = Utils.findRequiredViewAsType(source, R.id.rv_branch, "field 'rvBranch'", RecyclerView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_branch_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.llBranchList = Utils.findRequiredViewAsType(source, R.id.ll_branch_list, "field 'llBranchList'", LinearLayout.class);
    // findRequiredView throws if btn_topbar_left is missing. The view is kept only so that unbind
    // can remove its listener.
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
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.rvBranch = null;
    target.mTvEmptyData = null;
    target.llBranchList = null;

    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
