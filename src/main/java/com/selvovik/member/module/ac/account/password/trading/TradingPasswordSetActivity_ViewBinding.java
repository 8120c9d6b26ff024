/*
 * Connects a TradingPasswordSetActivity to the views of its inflated layout through ButterKnife.
 * The constructor looks up each required view by id and stores it in the activity's fields. It
 * also attaches debounced click listeners that forward to the activity's onClick, and unbind later
 * reverses all of this. The three clickable views are kept in this object, because their listeners
 * must be removed from the same view objects they were set on. Construct it on the UI thread with
 * a source view that already holds the layout, and call unbind at most once.
 */
package com.selvovik.member.module.ac.account.password.trading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.PasswordInputEdt;
import com.selvovik.member.widget.ProgressImageView;

public class TradingPasswordSetActivity_ViewBinding<T extends TradingPasswordSetActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Held only so unbind can detach the listener. The profile picture is both a bound field and a
   * click source.
   */
  private View mIvProfilePictureView;

  private View mBtnTopbarLeftView;

  private View mBtnConfirmView;

  @UiThread
  public TradingPasswordSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted description names the field in that error, so layout ids and fields
    // must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'mEditLoginPassword'", EditText.class);
    target.mEditIdNo = Utils.findRequiredViewAsType(source, R.id.edit_id_no, "field 'mEditIdNo'", EditText.class);
    target.mEditOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mEditOldPassword'", PasswordInputEdt.class);
    target.mEditNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", PasswordInputEdt.class);
    target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", PasswordInputEdt.class);
    target.mRlOldPassword = Utils.findRequiredViewAsType(source, R.id.rl_old_password, "field 'mRlOldPassword'", RelativeLayout.class);
    target.mRlLoginPassword = Utils.findRequiredViewAsType(source, R.id.rl_login_password, "field 'mRlLoginPassword'", RelativeLayout.class);
    target.mRlIdNo = Utils.findRequiredViewAsType(source, R.id.rl_id_no, "field 'mRlIdNo'", RelativeLayout.class);
    target.viewLoginPassword = Utils.findRequiredView(source, R.id.view_login_password, "field 'viewLoginPassword'");
    target.viewIdNo = Utils.findRequiredView(source, R.id.view_id_no, "field 'viewIdNo'");
    target.mLlProfilePicture = Utils.findRequiredViewAsType(source, R.id.ll_password_profile_picture, "field 'mLlProfilePicture'", LinearLayout.class);
    // Looked up untyped first, so the same View can get the click listener after castView checks
    // that it is a ProgressImageView.
    view = Utils.findRequiredView(source, R.id.iv_profile_picture, "field 'mIvProfilePicture' and method 'onClick'");
    target.mIvProfilePicture = Utils.castView(view, R.id.iv_profile_picture, "field 'mIvProfilePicture'", ProgressImageView.class);
    mIvProfilePictureView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a double tap reaches onClick once. Every click source ends in the single
    // target.onClick(v), which must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChangePwdHint = Utils.findRequiredViewAsType(source, R.id.tv_change_trading_pwd_hint, "field 'tvChangePwdHint'", TextView.class);
    target.rlTradingPwdSet = Utils.findRequiredViewAsType(source, R.id.rl_trading_pwd_set, "field 'rlTradingPwdSet'", RelativeLayout.class);
    // The back and confirm buttons are only click sources, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    mBtnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    mBtnConfirmView = view;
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
    // A second unbind throws here, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree.
    target.mTvTitle = null;
    target.mEditLoginPassword = null;
    target.mEditIdNo = null;
    target.mEditOldPassword = null;
    target.mEditNewPassword = null;
    target.mEditConfirmPassword = null;
    target.mRlOldPassword = null;
    target.mRlLoginPassword = null;
    target.mRlIdNo = null;
    target.viewLoginPassword = null;
    target.viewIdNo = null;
    target.mLlProfilePicture = null;
    target.mIvProfilePicture = null;
    target.tvChangePwdHint = null;
    target.rlTradingPwdSet = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    mIvProfilePictureView.setOnClickListener(null);
    mIvProfilePictureView = null;
    mBtnTopbarLeftView.setOnClickListener(null);
    mBtnTopbarLeftView = null;
    mBtnConfirmView.setOnClickListener(null);
    mBtnConfirmView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
