/*
 * Wires an UpdateUserAddressActivity to its layout. The constructor looks up each view by id in
 * the source view, stores the typed ones in the activity's fields, and attaches click listeners
 * that all forward to the activity's single onClick(View). Views that carry a listener are also
 * kept in private fields, because unbind needs them later to detach the listeners. The constructor
 * must run on the UI thread once the layout exists. unbind may be called only once, and after it
 * the activity's view fields are null.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class UpdateUserAddressActivity_ViewBinding<T extends UpdateUserAddressActivity> implements Unbinder {
  protected T target;

  private View tvNewAddressView;

  private View btnTopbarLeftView;

  private View btnAddressConfirmView;

  @UiThread
  public UpdateUserAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llUserAddressUpdate = Utils.findRequiredViewAsType(source, R.id.ll_user_address_update, "field 'llUserAddressUpdate'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_current_address, "field 'tvCurrentAddress'", TextView.class);
    // The new-address text is both a field and a click target, so it is looked up once as a plain
    // View and then cast. A missing id or a view of the wrong type throws, with the quoted field
    // name in the message.
    view = Utils.findRequiredView(source, R.id.tv_address_new_address, "field 'tvNewAddress' and method 'onClick'");
    target.tvNewAddress = Utils.castView(view, R.id.tv_address_new_address, "field 'tvNewAddress'", TextView.class);
    tvNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_confirm, "method 'onClick'");
    btnAddressConfirmView = view;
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
    // A second unbind finds target already null and throws here, instead of calling
    // setOnClickListener on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llUserAddressUpdate = null;
    target.mTvTitle = null;
    target.tvCurrentAddress = null;
    target.tvNewAddress = null;

    tvNewAddressView.setOnClickListener(null);
    tvNewAddressView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnAddressConfirmView.setOnClickListener(null);
    btnAddressConfirmView = null;

    this.target = null;
  }
}
