/*
 * Connects ActivateActivity to its inflated layout. The constructor finds each required view by id
 * in source, stores it in the activity's matching field, and attaches one debounced click listener
 * per clickable row that forwards to onViewClicked. The clickable views are also kept in this
 * object so unbind can detach their listeners. unbind must follow the constructor and run only
 * once: it clears the activity's fields, removes the listeners and drops the target, and a second
 * call throws IllegalStateException.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ActivateActivity_ViewBinding<T extends ActivateActivity> implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared at the end of unbind, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These click sources are kept only so unbind can remove their listeners; none of them is stored
   * on the activity.
   */
  private View viewBtnTopbarLeft;

  private View viewLlActivateAccount;

  private View viewLlActivateAvatar;

  private View viewLlActivateIdCard;

  private View viewRlActivateTradingPwd;

  private View viewRlActivatePhone;

  private View viewRlActivateFingerprint;

  @UiThread
  public ActivateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has another type, so the layout must contain every one of these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRlActivate = Utils.findRequiredViewAsType(source, R.id.rl_activate_page, "field 'mRlActivate'", RelativeLayout.class);
    target.ivAccountState = Utils.findRequiredViewAsType(source, R.id.iv_activate_account_state, "field 'ivAccountState'", ImageView.class);
    target.ivAvatarState = Utils.findRequiredViewAsType(source, R.id.iv_activate_avatar_state, "field 'ivAvatarState'", ImageView.class);
    target.ivIdCardState = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_state, "field 'ivIdCardState'", ImageView.class);
    target.ivTradingPwdState = Utils.findRequiredViewAsType(source, R.id.iv_activate_trading_pwd_state, "field 'ivTradingPwdState'", ImageView.class);
    target.ivPhoneState = Utils.findRequiredViewAsType(source, R.id.iv_activate_phone_number_state, "field 'ivPhoneState'", ImageView.class);
    target.ivFingerprintState = Utils.findRequiredViewAsType(source, R.id.iv_activate_fingerprint_state, "field 'ivFingerprintState'", ImageView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    target.ivIdCardHandheld = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_handheld, "field 'ivIdCardHandheld'", ImageView.class);
    // Every clickable row routes to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewBtnTopbarLeft = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activate_account, "method 'onViewClicked'");
    viewLlActivateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activate_avatar, "method 'onViewClicked'");
    viewLlActivateAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activate_id_card, "method 'onViewClicked'");
    viewLlActivateIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activate_trading_pwd, "method 'onViewClicked'");
    viewRlActivateTradingPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activate_phone, "method 'onViewClicked'");
    viewRlActivatePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activate_fingerprint, "method 'onViewClicked'");
    viewRlActivateFingerprint = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the views; the activity must not touch them after unbind.
    target.mTvTitle = null;
    target.mRlActivate = null;
    target.ivAccountState = null;
    target.ivAvatarState = null;
    target.ivIdCardState = null;
    target.ivTradingPwdState = null;
    target.ivPhoneState = null;
    target.ivFingerprintState = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.ivIdCardHandheld = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewLlActivateAccount.setOnClickListener(null);
    viewLlActivateAccount = null;
    viewLlActivateAvatar.setOnClickListener(null);
    viewLlActivateAvatar = null;
    viewLlActivateIdCard.setOnClickListener(null);
    viewLlActivateIdCard = null;
    viewRlActivateTradingPwd.setOnClickListener(null);
    viewRlActivateTradingPwd = null;
    viewRlActivatePhone.setOnClickListener(null);
    viewRlActivatePhone = null;
    viewRlActivateFingerprint.setOnClickListener(null);
    viewRlActivateFingerprint = null;

    // Clearing target last makes any second unbind fail the check at the top.
    this.target = null;
  }
}
