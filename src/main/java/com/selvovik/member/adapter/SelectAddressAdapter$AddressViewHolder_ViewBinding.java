/*
 * Binds the single address-name TextView of a SelectAddressAdapter.AddressViewHolder by its row
 * id. unbind clears that field and the held holder, and a second unbind throws
 * IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SelectAddressAdapter$AddressViewHolder_ViewBinding<T extends SelectAddressAdapter.AddressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectAddressAdapter$AddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_select_address_name, "field 'tvAddressName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressName = null;

    this.target = null;
  }
}
