/*
 * Wires ApplyNowLogoutActivity's annotated fields and handlers to its layout and later removes
 * them again. The constructor looks up each required view by id, casts it into the matching target
 * field, and attaches listeners that forward clicks to target.onClick and phone-text changes to
 * target.onTextChanged. Views that received a listener are also kept in fields of this class so
 * unbind can detach them. unbind may run once, after which the target's view fields are null.
 */
package com.selvovik.member.module.ac.home;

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

public class ApplyNowLogoutActivity_ViewBinding<T extends ApplyNowLogoutActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Each View field here holds a view that got a listener, kept only so unbind can detach it.
   */
  private View view2131296458;

  private View view2131297674;

  /**
   * Kept alongside its view so unbind can remove this exact watcher instance.
   */
  private TextWatcher view2131296568TextWatcher;

  private View view2131296568;

  private View view2131297672;

  private View view2131296326;

  @UiThread
  public ApplyNowLogoutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout mismatch surfaces at bind time rather than as a null field later.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_apply_now, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_apply_now_loan_name, "field 'mEditName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_now_phone_code, "field 'mTvCountryCode' and method 'onClick'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_apply_now_phone_code, "field 'mTvCountryCode'", TextView.class);
    view2131297674 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_apply_now_phone, "field 'mEditPhone' and method 'onTextChanged'");
    target.mEditPhone = Utils.castView(view, R.id.edit_apply_now_phone, "field 'mEditPhone'", EditText.class);
    view2131296568 = view;
    // Only onTextChanged is forwarded, passing the new text; the other two callbacks are left
    // empty.
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_apply_now_loan_address, "field 'mEditAddress'", EditText.class);
    target.mEditAmount = Utils.findRequiredViewAsType(source, R.id.edit_apply_now_amount, "field 'mEditAmount'", EditText.class);
    target.mEditLoanTime = Utils.findRequiredViewAsType(source, R.id.edit_apply_now_loan_time, "field 'mEditLoanTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_now_loan_time_unit, "field 'mTvLoanTimeUnit' and method 'onClick'");
    target.mTvLoanTimeUnit = Utils.castView(view, R.id.tv_apply_now_loan_time_unit, "field 'mTvLoanTimeUnit'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_now_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_apply_now_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button needs no field, only its click handler.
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
    // A second unbind throws instead of silently detaching nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mEditName = null;
    target.mTvCountryCode = null;
    target.mEditPhone = null;
    target.mEditAddress = null;
    target.mEditAmount = null;
    target.mEditLoanTime = null;
    target.mTvLoanTimeUnit = null;
    target.mBtnConfirm = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    view2131296568 = null;
    view2131296568TextWatcher = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
