/*
 * Connects an AppNowListActivity to the views under a layout root and sends clicks on its two
 * top-bar buttons to the activity's onClick, then undoes both on unbind. The constructor looks up
 * each view by id, casts it to the field's type and keeps each clickable view in a field so unbind
 * can later detach its listener. unbind may run only once; a second call throws.
 */
package com.selvovik.member.module.ac.home;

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

public class AppNowListActivity_ViewBinding<T extends AppNowListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the listener on the right top-bar button.
   */
  private View viewTopbarRight;

  private View viewTopbarLeft;

  @UiThread
  public AppNowListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_apply_now_list, "field 'mLinearLayout'", LinearLayout.class);
    // One lookup serves both the mBtnRight field and the click listener, so findRequiredView is
    // followed by castView; if the id is missing, the description string goes into the thrown
    // exception's message.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewTopbarRight = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_apply_now_list, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.sr_apply_now_list_pull_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_apply_now_list_empty_data, "field 'mTvEmpty'", TextView.class);
    // The left button has no field in the activity; it is looked up only to attach the listener.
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
    // A null target means unbind has already run, so a second call fails here instead of
    // dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTvEmpty = null;

    // Removing the listeners drops their references back to the activity through target.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
