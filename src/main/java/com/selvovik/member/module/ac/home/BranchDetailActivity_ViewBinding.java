/*
 * Attaches a BranchDetailActivity to its layout. The constructor finds each view by ID in the
 * given root and stores it in the activity's fields. Clicks on the branch name, phone, address and
 * top-bar back button all go to one onViewClicked method. unbind nulls those fields, removes the
 * four click listeners and drops the target, so it can run only once per binding.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.banner.ConvenientBanner;

public class BranchDetailActivity_ViewBinding<T extends BranchDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here so that unbind removes each listener from the same view it
   * was attached to.
   */
  private View viewTvBranchName;

  private View viewTvBranchPhone;

  private View viewTvBranchAddress;

  private View viewBtnTopbarLeft;

  @UiThread
  public BranchDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.branch_convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // findRequiredView throws if the ID is missing from source, and the description string names
    // the field and method in that error. The view it returns is then cast into the field and also
    // wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_branch_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_branch_name, "field 'mTvName'", TextView.class);
    viewTvBranchName = view;
    // All four listeners call the same onViewClicked, so the activity must tell them apart by
    // v.getId(). The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_branch_phone, "field 'mTvPhone'", TextView.class);
    viewTvBranchPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_branch_address, "field 'mTvAddress'", TextView.class);
    viewTvBranchAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBranchDetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_branch_detail_layout, "field 'rlBranchDetailLayout'", RelativeLayout.class);
    // The back button is looked up only for its click, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws. Callers must
    // therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.convenientBanner = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.rlBranchDetailLayout = null;

    viewTvBranchName.setOnClickListener(null);
    viewTvBranchName = null;
    viewTvBranchPhone.setOnClickListener(null);
    viewTvBranchPhone = null;
    viewTvBranchAddress.setOnClickListener(null);
    viewTvBranchAddress = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
