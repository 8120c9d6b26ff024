/*
 * Connects the six view fields of a DeviceListAdapter row holder to their views by id, and clears
 * them on unbind. The constructor stores each looked-up view on the target holder. unbind nulls
 * the same fields and drops the target, and a second unbind throws because the target is already
 * gone.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.selvovik.member.R;

public class DeviceListAdapter$DeviceViewHolder_ViewBinding<T extends DeviceListAdapter.DeviceViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceListAdapter$DeviceViewHolder_ViewBinding(T target, View source) {
    // The target is kept so that unbind can clear this same holder's fields later.
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has another type. A layout mismatch therefore shows up when the holder is created.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvDeviceItemDelete = Utils.findRequiredViewAsType(source, R.id.tv_device_item_delete, "field 'tvDeviceItemDelete'", TextView.class);
    target.tvDeviceItemName = Utils.findRequiredViewAsType(source, R.id.tv_device_item_name, "field 'tvDeviceItemName'", TextView.class);
    target.tvDeviceItemId = Utils.findRequiredViewAsType(source, R.id.tv_device_item_id, "field 'tvDeviceItemId'", TextView.class);
    target.llDeleteDevice = Utils.findRequiredViewAsType(source, R.id.ll_delete_device, "field 'llDeleteDevice'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_device_item_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once bindings are cleared this guard rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.swipeLayout = null;
    target.tvDeviceItemDelete = null;
    target.tvDeviceItemName = null;
    target.tvDeviceItemId = null;
    target.llDeleteDevice = null;
    target.ivRight = null;

    // Nulled last, so the guard above catches later calls.
    this.target = null;
  }
}
