/*
 * Binds VerCodeDialog's annotated view fields and its top-bar click handler to views found in the
 * given source view. unbind undoes this. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.selvovik.member.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.VerificationCodeInput;

public class VerCodeDialog_ViewBinding<T extends VerCodeDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view2131296458;

  @UiThread
  public VerCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has the wrong type. The
    // quoted field name is used only in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_code_phone, "field 'tvPhone'", TextView.class);
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code_input, "field 'viewCode'", VerificationCodeInput.class);
    target.btnAgainCode = Utils.findRequiredViewAsType(source, R.id.btn_code_time, "field 'btnAgainCode'", SimpleButton.class);
    target.mLvLinePhone = Utils.findRequiredViewAsType(source, R.id.lv_hot_line_list, "field 'mLvLinePhone'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before it forwards a click to onClick.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.mLlNetwork = null;
    target.mTvTitle = null;
    target.viewCode = null;
    target.btnAgainCode = null;
    target.mLvLinePhone = null;

    // Removes the click listener so the view no longer holds a reference to the dialog.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
