/*
 * Attaches SetAmountActivity's annotated view fields and onClick handler to an inflated layout,
 * and detaches them again. The constructor finds each view by id and casts it to its field's type.
 * The back and submit buttons also get debouncing listeners that forward to target.onClick. unbind
 * nulls the fields, removes both listeners and clears the target, throwing IllegalStateException
 * if called again.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class SetAmountActivity_ViewBinding<T extends SetAmountActivity> implements Unbinder {
  protected T target;

  private View viewSetAmountSubmit;

  private View viewTopbarLeft;

  @UiThread
  public SetAmountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_set_amount_number, "field 'etAmount'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_set_amount_currency, "field 'tvCurrency'", TextView.class);
    // Submit is a field as well as a click source here, so the found view is cast for the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_set_amount_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_set_amount_submit, "field 'btnSubmit'", SimpleButton.class);
    viewSetAmountSubmit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.etAmount = null;
    target.tvCurrency = null;
    target.btnSubmit = null;

    // Listeners are cleared through the kept views, because the matching fields on the target were
    // already nulled above.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSetAmountSubmit.setOnClickListener(null);
    viewSetAmountSubmit = null;

    this.target = null;
  }
}
