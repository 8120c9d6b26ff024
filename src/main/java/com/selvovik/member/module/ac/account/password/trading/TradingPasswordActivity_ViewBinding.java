/*
 * Connects TradingPasswordActivity's annotated fields to views in the layout and sends clicks on
 * four views to its onClick, which picks the action from the view id. The constructor must run
 * before the activity touches those fields. unbind undoes everything and may be called only once.
 */
package com.selvovik.member.module.ac.account.password.trading;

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

public class TradingPasswordActivity_ViewBinding<T extends TradingPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * References to the clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewForgetPassword;

  private View viewTopbarLeft;

  private View viewSetPassword;

  private View viewSetCondition;

  @UiThread
  public TradingPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the member in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvSetPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPwd'", TextView.class);
    target.mIvTradingPwdState = Utils.findRequiredViewAsType(source, R.id.iv_trading_password_state, "field 'mIvTradingPwdState'", ImageView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_forget_password, "field 'llForgetPassword' and method 'onClick'");
    target.llForgetPassword = Utils.castView(view, R.id.ll_forget_password, "field 'llForgetPassword'", LinearLayout.class);
    viewForgetPassword = view;
    // The debouncing listener filters repeated rapid clicks before passing them to the target's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTradingPassword = Utils.findRequiredViewAsType(source, R.id.ll_trading_password, "field 'llTradingPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_password, "method 'onClick'");
    viewSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_condition, "method 'onClick'");
    viewSetCondition = view;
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
    // A second call finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTitle = null;
    target.tvSetPwd = null;
    target.mIvTradingPwdState = null;
    target.llForgetPassword = null;
    target.llTradingPassword = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSetPassword.setOnClickListener(null);
    viewSetPassword = null;
    viewSetCondition.setOnClickListener(null);
    viewSetCondition = null;

    this.target = null;
  }
}
