/*
 * Connects SignUp1Activity's view fields and handlers to its layout. The constructor looks up each
 * required view in source and stores it on the target. Clicks on the back button, the country code
 * label and Next go to target.onClick, and phone text changes go to target.onTextChanged. Views
 * that receive listeners are kept in this object's own fields. This lets unbind detach exactly
 * those listeners and null every bound field.
 */
package com.selvovik.member.module.ac.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class SignUp1Activity_ViewBinding<T extends SignUp1Activity> implements Unbinder {
  protected T target;

  private View viewBtnTopbarLeft;

  private View viewTvPhoneCode;

  private View viewEditPhone;

  private TextWatcher viewEditPhoneTextWatcher;

  private View viewBtnNext;

  @UiThread
  public SignUp1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with a message naming the field when the id is missing from source or
    // has another type, so the layout and the fields must stay in step.
    target.mLlSignUp1 = Utils.findRequiredViewAsType(source, R.id.ll_sign_up1, "field 'mLlSignUp1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewBtnTopbarLeft = view;
    // Debounced listener: a rapid repeat click is dropped before reaching onClick. This matters
    // for Next, since each accepted click there can start a registration check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    viewTvPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sign_up1_phone, "field 'mEditPhoneNumber' and method 'onTextChanged'");
    target.mEditPhoneNumber = Utils.castView(view, R.id.edit_sign_up1_phone, "field 'mEditPhoneNumber'", EditText.class);
    viewEditPhone = view;
    // Fires on every change to the phone text, including changes made by setText, so each one
    // resets the pending code in the activity.
    viewEditPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEditPhoneTextWatcher);
    target.mTvPhoneUserTextHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_up1_phone_user_text_hint, "field 'mTvPhoneUserTextHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up1_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_sign_up1_next, "field 'mBtnNext'", SimpleButton.class);
    viewBtnNext = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlSignUp1 = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNumber = null;
    target.mTvPhoneUserTextHint = null;
    target.mBtnNext = null;

    // Listeners are removed from the saved views so those views no longer reach the activity
    // through them after unbinding.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewTvPhoneCode.setOnClickListener(null);
    viewTvPhoneCode = null;
    ((TextView) viewEditPhone).removeTextChangedListener(viewEditPhoneTextWatcher);
    viewEditPhoneTextWatcher = null;
    viewEditPhone = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
