/*
 * Binds the history screen's root layout, title, list and no-data placeholder into fields of a
 * RequestNowHistoryActivity and routes the back button to its onClick. unbind clears those same
 * fields and the listener, and it may run only once.
 */
package com.selvovik.member.module.ac.loan.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RequestNowHistoryActivity_ViewBinding<T extends RequestNowHistoryActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  @UiThread
  public RequestNowHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws at construction with the quoted field name. This
    // includes the two placeholder views, which the activity's layout must contain alongside the
    // list.
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_request_now_history, "field 'llHistory'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_request_now_history, "field 'mRvHistory'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data_include, "field 'ivNoData'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data_include, "field 'llNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHistory = null;
    target.mTvTitle = null;
    target.mRvHistory = null;
    target.ivNoData = null;
    target.llNoData = null;

    // Detaching the listener drops the reference back to the activity held by the anonymous
    // listener.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
