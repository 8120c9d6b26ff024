/*
 * Binds the asset detail screen's labels, state icon, image list, delete button and root layout
 * into an AssetsDetailActivity, and sends delete and top-bar left clicks to its onClick, which
 * tells them apart by id. Every id must exist in the source layout with the declared type, or the
 * lookup throws. unbind clears these fields, detaches both listeners and may be called only once.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class AssetsDetailActivity_ViewBinding<T extends AssetsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Both click-bound views are kept so unbind can remove their listeners later.
   */
  private View viewDelete;

  private View viewTopbarLeft;

  @UiThread
  public AssetsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvAuthenticatedState = Utils.findRequiredViewAsType(source, R.id.iv_assets_file_detail_authenticated_state, "field 'mIvAuthenticatedState'", ImageView.class);
    target.mTvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_detail_name, "field 'mTvAssetsName'", TextView.class);
    target.mTvAssetsType = Utils.findRequiredViewAsType(source, R.id.tv_assets_detail_type, "field 'mTvAssetsType'", TextView.class);
    target.mTvAssetsSn = Utils.findRequiredViewAsType(source, R.id.tv_assets_detail_assets_sn, "field 'mTvAssetsSn'", TextView.class);
    target.mTvAssetsAssetsState = Utils.findRequiredViewAsType(source, R.id.tv_assets_detail_assets_state, "field 'mTvAssetsAssetsState'", TextView.class);
    target.mTvAssetsMortgageState = Utils.findRequiredViewAsType(source, R.id.tv_assets_detail_mortgage_state, "field 'mTvAssetsMortgageState'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_assets_file_detail_image, "field 'mRvImage'", RecyclerView.class);
    // The delete button is fetched once, cast into mBtnDelete and given the listener, so the field
    // and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_assets_detail_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_assets_detail_delete, "field 'mBtnDelete'", SimpleButton.class);
    viewDelete = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlAssetsDetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_assets_detail_layout, "field 'rlAssetsDetailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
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
    // A null target means unbind already ran; calling it again throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvAuthenticatedState = null;
    target.mTvAssetsName = null;
    target.mTvAssetsType = null;
    target.mTvAssetsSn = null;
    target.mTvAssetsAssetsState = null;
    target.mTvAssetsMortgageState = null;
    target.mRvImage = null;
    target.mBtnDelete = null;
    target.rlAssetsDetailLayout = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
