/*
 * Binds the asset list screen's title, swipe layout, list view and root layout into an
 * AssetsListActivity, and forwards top-bar left clicks to its onClick. Each id must exist with the
 * declared type, or the lookup throws. unbind clears the fields and the listener and may run only
 * once.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AssetsListActivity_ViewBinding<T extends AssetsListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewTopbarLeft;

  @UiThread
  public AssetsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mAssetsListView = Utils.findRequiredViewAsType(source, R.id.lv_assets_listView, "field 'mAssetsListView'", ListView.class);
    target.llAssetsListLayout = Utils.findRequiredViewAsType(source, R.id.ll_assets_list_layout, "field 'llAssetsListLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // Debouncing drops a repeat tap that comes before clicks are re-enabled, so finish runs once
    // for a quick double tap.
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
    // Throws on a second call, once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mSwipe = null;
    target.mAssetsListView = null;
    target.llAssetsListLayout = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
