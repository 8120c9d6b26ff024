/*
 * Links DeviceVerifyActivity's annotated fields to views in its layout and routes clicks on the
 * back button and the login-apply button to the activity's onClick. Each lookup fails at once if
 * the view is missing or has the wrong type. unbind clears every field and listener and may run
 * only once.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class DeviceVerifyActivity_ViewBinding<T extends DeviceVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the right top-bar button is
   * bound as a field only and gets no listener.
   */
  private View view2131296458;

  private View view2131296349;

  @UiThread
  public DeviceVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_device_verify_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.rlDeviceVerify = Utils.findRequiredViewAsType(source, R.id.rl_device_verify, "field 'rlDeviceVerify'", RelativeLayout.class);
    // This button has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_device_verify_login_apply, "method 'onClick'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mIvQrCode = null;
    target.rlDeviceVerify = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;

    this.target = null;
  }
}
