/*
 * Butter Knife binding for DeviceListActivity. The constructor assigns the five view fields from
 * the source layout and hooks the top-bar left button to target.onClick through a debouncing
 * listener. That button has no field in the activity, so it is held only in viewTopbarLeft, which
 * unbind uses to detach the listener after nulling the fields.
 */
package com.selvovik.member.module.ac.account;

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

public class DeviceListActivity_ViewBinding<T extends DeviceListActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  @UiThread
  public DeviceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'mRvDeviceList'", CustomRecyclerView.class);
    target.currentDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_list_local_id, "field 'currentDeviceId'", TextView.class);
    target.otherDevice = Utils.findRequiredViewAsType(source, R.id.tv_device_list_other_device, "field 'otherDevice'", TextView.class);
    target.llDeviceList = Utils.findRequiredViewAsType(source, R.id.ll_device_list, "field 'llDeviceList'", LinearLayout.class);
    View view;
    // A layout without btn_topbar_left throws here, with an error text naming the onClick method
    // that needs it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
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
    // Unbinding twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvDeviceList = null;
    target.currentDeviceId = null;
    target.otherDevice = null;
    target.llDeviceList = null;

    // Removes the click listener so the button no longer calls into the released activity.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
  }
}
