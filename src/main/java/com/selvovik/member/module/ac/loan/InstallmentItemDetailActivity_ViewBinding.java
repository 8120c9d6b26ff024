/*
 * Binds the installment detail screen's views to the target activity's fields, and sends clicks
 * from three of those views to the activity's single onClick method. The constructor looks up each
 * view by id inside the source view, casts it to the field's declared type and assigns it. For
 * clickable views it also keeps the view in a private field, so that unbind can detach the
 * listener later. unbind reverses all of this by nulling every bound field, removing the three
 * listeners and clearing target, so it can succeed only once.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomListView;

public class InstallmentItemDetailActivity_ViewBinding<T extends InstallmentItemDetailActivity> implements Unbinder {
  /**
   * The bound activity is set in the constructor and cleared at the end of unbind, which uses a
   * null value here to detect a second call.
   */
  protected T target;

  /**
   * This view is kept only so that unbind can remove its click listener, even though the activity
   * also holds it as mBtnRight.
   */
  private View viewTopbarRight;

  private View viewErrorTips;

  /**
   * The left top-bar button has no field on the activity, so this is the only reference kept to
   * it.
   */
  private View viewTopbarLeft;

  @UiThread
  public InstallmentItemDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent from the layout,
    // so a missing view stops binding here rather than leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewTopbarRight = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once; the activity must tell its callers apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'mTvPrincipal'", TextView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'mTvInterest'", TextView.class);
    target.mTvOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_operation_fee, "field 'mTvOperationFee'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPenalty = Utils.findRequiredViewAsType(source, R.id.tv_penalty, "field 'mTvPenalty'", TextView.class);
    target.mTvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'mTvPaidAmount'", TextView.class);
    target.mIvStateFinished = Utils.findRequiredViewAsType(source, R.id.iv_state_finished, "field 'mIvStateFinished'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvPayableRemaining = Utils.findRequiredViewAsType(source, R.id.tv_payable_remaining, "field 'mTvPayableRemaining'", TextView.class);
    target.mLvRepaymentLog = Utils.findRequiredViewAsType(source, R.id.lv_repayment_log, "field 'mLvRepaymentLog'", CustomListView.class);
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    // The error tip is both a field and a click source, so one findRequiredView lookup serves
    // both, followed by castView, just as for the right button.
    view = Utils.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips' and method 'onClick'");
    target.mTvErrorTips = Utils.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
    viewErrorTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLastRepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_last_repayment_time, "field 'mTvLastRepaymentTime'", TextView.class);
    target.mTvLogNoDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_log_no_date, "field 'mTvLogNoDate'", TextView.class);
    target.rlInstallmentItemDetail = Utils.findRequiredViewAsType(source, R.id.rl_installment_item_detail, "field 'rlInstallmentItemDetail'", RelativeLayout.class);
    // Only a listener is attached here, because the activity needs clicks from this button but no
    // reference to the view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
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
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvDate = null;
    target.mTvPrincipal = null;
    target.mTvInterest = null;
    target.mTvOperationFee = null;
    target.mTvAmount = null;
    target.mTvPenalty = null;
    target.mTvPaidAmount = null;
    target.mIvStateFinished = null;
    target.mTvState = null;
    target.mTvPayableRemaining = null;
    target.mLvRepaymentLog = null;
    target.mLlLoading = null;
    target.mTvErrorTips = null;
    target.mTvLastRepaymentTime = null;
    target.mTvLogNoDate = null;
    target.rlInstallmentItemDetail = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners and, through them, the activity.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewErrorTips.setOnClickListener(null);
    viewErrorTips = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
