/*
 * Binds ten view fields of UpdateUserAccountActivity from a source view and routes clicks on the
 * confirm button and the left top-bar button to target.onClick through DebouncingOnClickListener.
 * The two clickable views are kept in private fields so unbind can detach their listeners later.
 * unbind also nulls every bound field and the target, and a second call throws
 * IllegalStateException. The required-view lookups throw if an id is absent from the source view,
 * so construction fails instead of leaving a field null.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class UpdateUserAccountActivity_ViewBinding<T extends UpdateUserAccountActivity> implements Unbinder {
  protected T target;

  private View view2131296320;

  private View view2131296458;

  @UiThread
  public UpdateUserAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llAccountUpdate = Utils.findRequiredViewAsType(source, R.id.ll_user_account_update, "field 'llAccountUpdate'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvCurrentAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_current_account, "field 'tvCurrentAccount'", TextView.class);
    target.ivAuditResult = Utils.findRequiredViewAsType(source, R.id.iv_account_audit_result, "field 'ivAuditResult'", ImageView.class);
    target.tvNewAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_new_account, "field 'tvNewAccount'", TextView.class);
    target.tvAuditResult = Utils.findRequiredViewAsType(source, R.id.tv_account_audit_result, "field 'tvAuditResult'", TextView.class);
    target.llAccountAuditResult = Utils.findRequiredViewAsType(source, R.id.ll_account_audit_result, "field 'llAccountAuditResult'", LinearLayout.class);
    target.etNewAccount = Utils.findRequiredViewAsType(source, R.id.et_account_new_account, "field 'etNewAccount'", EditText.class);
    target.mTvAccountExistHint = Utils.findRequiredViewAsType(source, R.id.tv_account_new_account_exist_hint, "field 'mTvAccountExistHint'", TextView.class);
    // The confirm view serves both as the field and as the click source. Debouncing drops taps
    // that arrive in quick succession, so a double tap does not start two existence checks.
    view = Utils.findRequiredView(source, R.id.btn_account_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_account_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left top-bar button only needs its click routed to onClick, so it gets a listener but no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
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
    // A null target means unbind already ran and the kept views are null, so a repeat call stops
    // here instead of failing on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llAccountUpdate = null;
    target.mTvTitle = null;
    target.tvCurrentAccount = null;
    target.ivAuditResult = null;
    target.tvNewAccount = null;
    target.tvAuditResult = null;
    target.llAccountAuditResult = null;
    target.etNewAccount = null;
    target.mTvAccountExistHint = null;
    target.mBtnConfirm = null;

    // The listeners capture the target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
