/*
 * Binds views from the withdraw-request layout into fields of WithdrawRequestActivity and sends
 * clicks on the tips text and the top-bar left button to the activity's onClick. The constructor
 * looks up each id under source and assigns it to the matching field. It keeps the two clickable
 * views so unbind can detach their listeners. unbind then clears every field, and a second unbind
 * throws.
 */
package com.selvovik.member.module.ac.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class WithdrawRequestActivity_ViewBinding<T extends WithdrawRequestActivity> implements Unbinder {
  /**
   * Held until unbind; null marks bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the tips view.
   */
  private View viewTips;

  private View viewTopbarLeft;

  @UiThread
  public WithdrawRequestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing under source or the view is not a LinearLayout; the quoted
    // string names the field in that error.
    target.llRequestLayout = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_request_layout, "field 'llRequestLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_withdraw_request, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mRvRequest = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_request, "field 'mRvRequest'", RecyclerView.class);
    // One lookup serves both the mTvTips field and the click binding, so the same view is cast and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_request_tips, "field 'mTvTips' and method 'onClick'");
    target.mTvTips = Utils.castView(view, R.id.tv_withdraw_request_tips, "field 'mTvTips'", TextView.class);
    viewTips = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The top-bar button has no field in the activity, only a listener, so the reference is stored
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRequestLayout = null;
    target.mTvTitle = null;
    target.swipeRefresh = null;
    target.mRvRequest = null;
    target.mTvTips = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listeners.
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
