/*
 * Connects BankAccountActivity's annotated fields and handlers to the inflated layout. The
 * constructor looks up each required view, casts it onto the target's field, and attaches
 * debounced click listeners and a text watcher that forward to onClick and onTextChanged. Views
 * that carry listeners are also kept in fields so unbind can detach those listeners, clear the
 * target's fields and drop its reference; a second unbind throws.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class BankAccountActivity_ViewBinding<T extends BankAccountActivity> implements Unbinder {
  /**
   * Null after unbind; that null is what marks the bindings as cleared.
   */
  protected T target;

  private View viewEditBindPhoneNumber;

  private TextWatcher editBindPhoneNumberTextWatcher;

  private View viewBindPhoneCode;

  private View viewBtnBind;

  private View viewTopbarRight;

  private View viewBindShowEdit;

  private View viewTopbarLeft;

  @UiThread
  public BankAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account_layout, "field 'mLlBankAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    viewTopbarRight = view;
    // The debouncing listener ignores clicks that arrive before the previous one is handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_bind_ace_one, "field 'mLlOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_bind_phone_code, "field 'mTvPhoneCode'", TextView.class);
    viewBindPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_bind_phone_number, "field 'mEditPhone' and method 'onTextChanged'");
    target.mEditPhone = Utils.castView(view, R.id.edit_bind_phone_number, "field 'mEditPhone'", EditText.class);
    viewEditBindPhoneNumber = view;
    // Only onTextChanged is forwarded, and only the new text is passed on; the other two callbacks
    // do nothing.
    editBindPhoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editBindPhoneNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", SimpleButton.class);
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_bind_ace_show, "field 'mLlShow'", LinearLayout.class);
    target.mTvPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_number_show, "field 'mTvPhoneShow'", TextView.class);
    // The back and edit buttons have no fields on the activity, so only their click listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_show_edit, "method 'onClick'");
    viewBindShowEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mLlBankAccount = null;
    target.mTvRight = null;
    target.mTvTitle = null;
    target.mLlOne = null;
    target.mTvPhoneCode = null;
    target.mEditPhone = null;
    target.mBtnBind = null;
    target.mLlShow = null;
    target.mTvPhoneShow = null;

    // Listeners are removed through the stored views, because the target's fields were just
    // cleared.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewBindPhoneCode.setOnClickListener(null);
    viewBindPhoneCode = null;
    ((TextView) viewEditBindPhoneNumber).removeTextChangedListener(editBindPhoneNumberTextWatcher);
    editBindPhoneNumberTextWatcher = null;
    viewEditBindPhoneNumber = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewBindShowEdit.setOnClickListener(null);
    viewBindShowEdit = null;
  }
}
