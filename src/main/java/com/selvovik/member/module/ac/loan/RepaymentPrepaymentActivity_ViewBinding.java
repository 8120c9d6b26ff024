/*
 * Connects `RepaymentPrepaymentActivity` to its layout. The constructor finds each annotated view
 * in source, checks its type and stores it in the matching field. It attaches a debouncing
 * listener that forwards taps to `target.onClick` on five views: the top-bar right and left
 * buttons, the error tips text, the confirm button and the repayment-select row. Each of those
 * views is also kept in its own field. That lets `unbind` detach every listener before clearing
 * the fields and the target. `unbind` may be called only once.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class RepaymentPrepaymentActivity_ViewBinding<T extends RepaymentPrepaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one clickable view, so `unbind` can remove its listener.
   */
  private View view2131296458;

  private View view2131296460;

  private View view2131296344;

  private View view2131297848;

  private View view2131297117;

  @UiThread
  public RepaymentPrepaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    view2131296460 = view;
    // Debouncing means a fast second tap is dropped instead of calling `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are fields only and get no click listener.
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips' and method 'onClick'");
    target.mTvErrorTips = Utils.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
    view2131297848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_sn, "field 'mTvContractSn'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvRepaymentType = Utils.findRequiredViewAsType(source, R.id.tv_repayment_type, "field 'mTvRepaymentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_repayment, "field 'mBtnConfirmRepayment' and method 'onClick'");
    target.mBtnConfirmRepayment = Utils.castView(view, R.id.btn_confirm_repayment, "field 'mBtnConfirmRepayment'", SimpleButton.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlphoto = Utils.findRequiredViewAsType(source, R.id.ll_repayment_photo, "field 'mLlphoto'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_repayment_receipt, "field 'mGridView'", GridView.class);
    target.llRepaymentPrepaymentLayout = Utils.findRequiredViewAsType(source, R.id.ll_repayment_prepayment_layout, "field 'llRepaymentPrepaymentLayout'", LinearLayout.class);
    // The back button and the repayment-select row are bound for clicks only and have no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repayment_select, "method 'onClick'");
    view2131297117 = view;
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
    // A second `unbind` call throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the layout's views.
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mLlInfo = null;
    target.mLlLoading = null;
    target.mTvErrorTips = null;
    target.mTvContractSn = null;
    target.mTvTotalAmount = null;
    target.mTvRepaymentType = null;
    target.mBtnConfirmRepayment = null;
    target.mLlphoto = null;
    target.mGridView = null;
    target.llRepaymentPrepaymentLayout = null;

    // Each listener is removed before its reference is cleared, so no view keeps forwarding taps
    // to the activity.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;

    // Clearing `target` last is what makes a later `unbind` call fail the check at its start.
    this.target = null;
  }
}
