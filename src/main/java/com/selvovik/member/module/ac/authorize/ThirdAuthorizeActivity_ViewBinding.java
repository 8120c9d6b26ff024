/*
 * Connects ThirdAuthorizeActivity to its layout. The constructor assigns six view fields, among
 * them the app icon and name, the user avatar and name, and the container used to anchor error
 * hints. It also wires the top-bar back, agree and reject buttons to onViewClicked through
 * debouncing listeners. Those three buttons have no fields in the activity, so this binding keeps
 * them itself, letting unbind remove their listeners before it clears everything.
 */
package com.selvovik.member.module.ac.authorize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.RoundAngleImageView;

public class ThirdAuthorizeActivity_ViewBinding<T extends ThirdAuthorizeActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeft;

  private View btnAuthorizeAgree;

  private View btnAuthorizeReject;

  @UiThread
  public ThirdAuthorizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_authorize_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_authorize_app_name, "field 'tvAppName'", TextView.class);
    // The avatar must be a RoundAngleImageView; findRequiredViewAsType fails if the layout's view
    // at this id has another type.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_authorize_user_avatar, "field 'ivUserAvatar'", RoundAngleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_authorize_user_name, "field 'tvUserName'", TextView.class);
    target.llThirdAuthorize = Utils.findRequiredViewAsType(source, R.id.ll_third_authorize, "field 'llThirdAuthorize'", LinearLayout.class);
    // All three buttons share onViewClicked, which branches on the view id to choose back, agree
    // or reject.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authorize_agree, "method 'onViewClicked'");
    btnAuthorizeAgree = view;
    // Debouncing keeps rapid repeat taps on agree from starting several authorization-code
    // requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authorize_reject, "method 'onViewClicked'");
    btnAuthorizeReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; after it, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.ivAppIcon = null;
    target.tvAppName = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.llThirdAuthorize = null;

    // Listeners are detached before their references are dropped, so the buttons no longer hold
    // the activity through the anonymous classes.
    btnTopbarLeft.setOnClickListener(null);
    btnTopbarLeft = null;

    btnAuthorizeAgree.setOnClickListener(null);
    btnAuthorizeAgree = null;

    btnAuthorizeReject.setOnClickListener(null);
    btnAuthorizeReject = null;

    // Clearing target last is what makes the guard above reject a second unbind.
    this.target = null;
  }
}
