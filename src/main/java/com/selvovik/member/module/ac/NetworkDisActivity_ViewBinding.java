/*
 * Connects a NetworkDisActivity's layout and refresh text to its fields using Butter Knife. The
 * refresh text gets a debounced click listener that calls the target's onClick, and unbind clears
 * both fields and that listener, one time only.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class NetworkDisActivity_ViewBinding<T extends NetworkDisActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the target's mTvRefresh has been cleared.
   */
  private View viewTvNetworkClickRefresh;

  @UiThread
  public NetworkDisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_network, "field 'mRelativeLayout'", RelativeLayout.class);
    // One lookup serves both the mTvRefresh field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_network_click_refresh, "field 'mTvRefresh' and method 'onClick'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_network_click_refresh, "field 'mTvRefresh'", TextView.class);
    viewTvNetworkClickRefresh = view;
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
    // Calling unbind again after a successful unbind throws here, because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;
    target.mTvRefresh = null;

    viewTvNetworkClickRefresh.setOnClickListener(null);
    viewTvNetworkClickRefresh = null;

    this.target = null;
  }
}
