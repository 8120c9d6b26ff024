/*
 * Connects UserQrActivity to its inflated layout. The constructor looks up the four annotated
 * views by id, assigns them to the activity's fields, and routes clicks on the top-bar back button
 * to onClick through a debouncing listener. unbind reverses every step and can run only once.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class UserQrActivity_ViewBinding<T extends UserQrActivity> implements Unbinder {
  protected T target;
  private View btnTopbarLeft;

  @UiThread
  public UserQrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvUserQrCode = Utils.findRequiredViewAsType(source, R.id.iv_user_qr_code, "field 'mIvUserQrCode'", ImageView.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // The back button is kept only in this binding so unbind can detach its listener. The activity
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeft = view;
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
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvUserQrCode = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    btnTopbarLeft.setOnClickListener(null);
    btnTopbarLeft = null;

    this.target = null;
  }
}
