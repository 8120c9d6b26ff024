/*
 * ButterKnife view binding for HomeHelpActivity: the constructor resolves the root layout, top
 * bar, list, empty tip and swipe layout in source and writes them into the activity's fields. It
 * puts a debounced click listener on the left button that calls onClick; unbind nulls every field
 * and detaches that listener.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class HomeHelpActivity_ViewBinding<T extends HomeHelpActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  @UiThread
  public HomeHelpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both looks up and type-checks the view, failing with the given
    // description if the id is missing or the class differs.
    target.llHomeHelp = Utils.findRequiredViewAsType(source, R.id.ll_home_help, "field 'llHomeHelp'", LinearLayout.class);
    btnLeftView = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(btnLeftView, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvHomeHelp = Utils.findRequiredViewAsType(source, R.id.rv_home_help, "field 'mRvHomeHelp'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_home_help_tips, "field 'mTvTips'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.home_help_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHomeHelp = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mRvHomeHelp = null;
    target.mTvTips = null;
    target.mSwipeRefresh = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    // Nulling target last makes any later unbind throw at the check above.
    this.target = null;
  }
}
