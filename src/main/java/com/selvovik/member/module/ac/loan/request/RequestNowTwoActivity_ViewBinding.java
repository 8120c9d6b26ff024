/*
 * Connects RequestNowTwoActivity's layout to its fields and its click handler. The constructor
 * looks up each required view by id and casts it, and assigns the page, title, heading, list, next
 * button and empty placeholder to the target. It routes the next, back and add-asset views to
 * target.onClick through debouncing listeners. The next button is both a field and a click source,
 * so it is found once and reused for both. unbind nulls the target's fields, detaches the three
 * listeners and forgets the target, and a second call throws.
 */
package com.selvovik.member.module.ac.loan.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

public class RequestNowTwoActivity_ViewBinding<T extends RequestNowTwoActivity> implements Unbinder {
  protected T target;

  /**
   * This and the two fields below keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View viewNext;

  private View viewAddAsset;

  private View viewTopbarLeft;

  @UiThread
  public RequestNowTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llRequestNowTwoPage = Utils.findRequiredViewAsType(source, R.id.ll_request_now_two_page, "field 'llRequestNowTwoPage'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvNowTitle = Utils.findRequiredViewAsType(source, R.id.tv_now_two_title, "field 'tvNowTitle'", TextView.class);
    target.mRvAsset = Utils.findRequiredViewAsType(source, R.id.rv_now_two_asset, "field 'mRvAsset'", CustomRecyclerView.class);
    // A single lookup serves both the mSbNext field and the click binding. castView checks that
    // the view is a SimpleButton.
    view = Utils.findRequiredView(source, R.id.sb_now_two_next, "field 'mSbNext' and method 'onClick'");
    target.mSbNext = Utils.castView(view, R.id.sb_now_two_next, "field 'mSbNext'", SimpleButton.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The placeholder is bound after the next button; the order of lookups does not affect the
    // result.
    target.llAssetNoData = Utils.findRequiredViewAsType(source, R.id.ll_asset_no_data, "field 'llAssetNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_now_add_asset, "method 'onClick'");
    viewAddAsset = view;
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
    // The target is cleared at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRequestNowTwoPage = null;
    target.mTvTitle = null;
    target.tvNowTitle = null;
    target.mRvAsset = null;
    target.mSbNext = null;
    target.llAssetNoData = null;

    // Detaching listeners stops later clicks from reaching a destroyed activity through
    // target.onClick.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewAddAsset.setOnClickListener(null);
    viewAddAsset = null;

    this.target = null;
  }
}
