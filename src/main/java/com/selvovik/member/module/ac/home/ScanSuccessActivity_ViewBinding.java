/*
 * Connects ScanSuccessActivity's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each view by id, casts it to the
 * field's type and assigns it. It also wires the back and submit buttons to target.onClick through
 * debouncing listeners. unbind reverses this: it clears every field, detaches both listeners and
 * drops the target, and it may run only once, since a second call throws IllegalStateException.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class ScanSuccessActivity_ViewBinding<T extends ScanSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners from these two views; the submit button has no
   * field in the activity.
   */
  private View viewScSuccessSubmit;

  private View viewTopbarLeft;

  @UiThread
  public ScanSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once and then cast
    // instead of being looked up twice; the string names the field and method for error messages.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    // The debouncing listener filters rapid repeated taps before forwarding the view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRlScSuccessFixed = Utils.findRequiredViewAsType(source, R.id.rl_sc_success_fixed, "field 'mRlScSuccessFixed'", RelativeLayout.class);
    target.mLlScSuccessInput = Utils.findRequiredViewAsType(source, R.id.ll_sc_success_input, "field 'mLlScSuccessInput'", LinearLayout.class);
    target.mIvScanHead = Utils.findRequiredViewAsType(source, R.id.iv_sc_success_head, "field 'mIvScanHead'", ImageView.class);
    target.mTvScanName = Utils.findRequiredViewAsType(source, R.id.tv_sc_success_name, "field 'mTvScanName'", TextView.class);
    target.mTvScanFixedAmount = Utils.findRequiredViewAsType(source, R.id.tv_sc_success_fixed_amount, "field 'mTvScanFixedAmount'", TextView.class);
    target.mTvSanFixedCurrency = Utils.findRequiredViewAsType(source, R.id.tv_sc_success_fixed_currency, "field 'mTvSanFixedCurrency'", TextView.class);
    target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_sc_success_input_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
    target.mEvScanInputAmount = Utils.findRequiredViewAsType(source, R.id.ev_sc_success_input_amount, "field 'mEvScanInputAmount'", EditText.class);
    target.mEtScanInputRemark = Utils.findRequiredViewAsType(source, R.id.et_sc_success_input_remark, "field 'mEtScanInputRemark'", EditText.class);
    target.llScanSuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_success_layout, "field 'llScanSuccessLayout'", LinearLayout.class);
    // Submit is bound only for clicks, so its view is found without a cast.
    view = Utils.findRequiredView(source, R.id.btn_sc_success_submit, "method 'onClick'");
    viewScSuccessSubmit = view;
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
    // A target of null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mRlScSuccessFixed = null;
    target.mLlScSuccessInput = null;
    target.mIvScanHead = null;
    target.mTvScanName = null;
    target.mTvScanFixedAmount = null;
    target.mTvSanFixedCurrency = null;
    target.mDownSelectCurrency = null;
    target.mEvScanInputAmount = null;
    target.mEtScanInputRemark = null;
    target.llScanSuccessLayout = null;

    // Removing the listeners drops their references to the target, since each anonymous listener
    // holds the target it forwards to.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewScSuccessSubmit.setOnClickListener(null);
    viewScSuccessSubmit = null;

    this.target = null;
  }
}
