/*
 * Binds a UserInfoActivity to its layout view tree. The constructor looks up every required view
 * by id in the source view and assigns the typed ones to the activity's fields. It attaches a
 * debouncing click listener to the back button, the avatar, and the login-code, email, card and
 * address rows; each listener forwards to the activity's onClick(View), which tells them apart by
 * id. The six clickable views are held in private fields for unbind. unbind reverses the binding
 * by nulling the activity's ten view fields, removing all six listeners and dropping the target,
 * and it may run only once.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  private View ivUserInfoUserPhotoView;

  private View llUserInfoLoginCodeView;

  private View llUserInfoEmailView;

  private View llUserInfoMaxCardView;

  private View llUserInfoAddressView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'mUserInfoLayout'", LinearLayout.class);
    // The back button and the avatar are both fields and click targets, so each is found once as a
    // plain View and then cast. A missing id or a view of the wrong type throws, with the quoted
    // field name in its message.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a fast
    // double tap on a row starts its screen or request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_info_user_photo, "field 'mIvUserInfoPhoto' and method 'onClick'");
    target.mIvUserInfoPhoto = Utils.castView(view, R.id.iv_user_info_user_photo, "field 'mIvUserInfoPhoto'", ImageView.class);
    ivUserInfoUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUserInfoLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_user_info_login_code, "field 'mTvUserInfoLoginCode'", TextView.class);
    target.mTvUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone, "field 'mTvUserInfoPhone'", TextView.class);
    target.mTvUserInfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_info_email, "field 'mTvUserInfoEmail'", TextView.class);
    target.mTvUserInfoMemberGrade = Utils.findRequiredViewAsType(source, R.id.tv_user_info_member_grade, "field 'mTvUserInfoMemberGrade'", TextView.class);
    target.mTvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_user_info_member_state, "field 'mTvMemberState'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_user_info_address, "field 'mTvAddressDetail'", TextView.class);
    // The four rows get listeners only. The activity keeps no field for them, so their views live
    // only in this class's private fields until unbind.
    view = Utils.findRequiredView(source, R.id.ll_user_info_login_code, "method 'onClick'");
    llUserInfoLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_email, "method 'onClick'");
    llUserInfoEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_max_card, "method 'onClick'");
    llUserInfoMaxCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_address, "method 'onClick'");
    llUserInfoAddressView = view;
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
    // A second unbind throws here instead of calling setOnClickListener on the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserInfoLayout = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mIvUserInfoPhoto = null;
    target.mTvUserInfoLoginCode = null;
    target.mTvUserInfoPhone = null;
    target.mTvUserInfoEmail = null;
    target.mTvUserInfoMemberGrade = null;
    target.mTvMemberState = null;
    target.mTvAddressDetail = null;

    // Each anonymous listener captures the target, so the listeners are detached here; otherwise
    // the views would keep the activity reachable after unbind.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    ivUserInfoUserPhotoView.setOnClickListener(null);
    ivUserInfoUserPhotoView = null;
    llUserInfoLoginCodeView.setOnClickListener(null);
    llUserInfoLoginCodeView = null;
    llUserInfoEmailView.setOnClickListener(null);
    llUserInfoEmailView = null;
    llUserInfoMaxCardView.setOnClickListener(null);
    llUserInfoMaxCardView = null;
    llUserInfoAddressView.setOnClickListener(null);
    llUserInfoAddressView = null;

    this.target = null;
  }
}
