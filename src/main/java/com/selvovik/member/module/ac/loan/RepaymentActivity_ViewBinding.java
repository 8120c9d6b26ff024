/*
 * Looks up each view the repayment screen needs in the given source view hierarchy, casts it to
 * the declared type and stores it in the matching field of the target activity. It also routes
 * clicks on the confirm button, the top bar's left button and the next-repayment amount row to the
 * target's single onClick(View). The three clicked views are kept in private fields so that
 * unbind() can detach their listeners. unbind() must run once, after the constructor, and clears
 * every field it set so the views no longer reference the activity.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.FooterGridView;
import com.selvovik.member.widget.SimpleButton;

public class RepaymentActivity_ViewBinding<T extends RepaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove this view's click listener; the other two View fields serve
   * the same role for their views.
   */
  private View viewConfirmRepayment;

  private View viewTopbarLeft;

  private View viewNextRepaymentAmount;

  /**
   * Each required lookup throws an exception naming the quoted field or method if the id is absent
   * from the layout or the view has a different type, so a layout change that drops one of these
   * ids fails at bind time rather than later.
   */
  @UiThread
  public RepaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pbMainLoad = Utils.findRequiredViewAsType(source, R.id.pb_main_load, "field 'pbMainLoad'", ProgressBar.class);
    target.tvMainLoad = Utils.findRequiredViewAsType(source, R.id.tv_main_load, "field 'tvMainLoad'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mSvContent = Utils.findRequiredViewAsType(source, R.id.scrollview_info, "field 'mSvContent'", ScrollView.class);
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    target.mRvNextContent = Utils.findRequiredViewAsType(source, R.id.rv_next_repayment_content, "field 'mRvNextContent'", CustomRecyclerView.class);
    target.mRcvCurrency = Utils.findRequiredViewAsType(source, R.id.rv_next_repayment_currency, "field 'mRcvCurrency'", CustomRecyclerView.class);
    target.tvNextRepaymentContent = Utils.findRequiredViewAsType(source, R.id.tv_next_repayment_currency, "field 'tvNextRepaymentContent'", TextView.class);
    target.llrepaymentWaySelect = Utils.findRequiredViewAsType(source, R.id.ll_repayment_select, "field 'llrepaymentWaySelect'", LinearLayout.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_repayment_photo, "field 'mLlPhoto'", LinearLayout.class);
    target.mTvSelectView = Utils.findRequiredViewAsType(source, R.id.tv_repayment_select, "field 'mTvSelectView'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_repayment_receipt, "field 'mGridView'", FooterGridView.class);
    // This view is both stored as a field and given a click handler, so it is looked up once with
    // findRequiredView and then cast, rather than with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_confirm_repayment, "field 'mBtnConfirmRepayment' and method 'onClick'");
    target.mBtnConfirmRepayment = Utils.castView(view, R.id.btn_confirm_repayment, "field 'mBtnConfirmRepayment'", SimpleButton.class);
    viewConfirmRepayment = view;
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // handled, so onClick does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRepayment = Utils.findRequiredViewAsType(source, R.id.rl_repayment, "field 'rlRepayment'", RelativeLayout.class);
    // The top bar button and the amount row only get click handlers; no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_repayment_amount, "method 'onClick'");
    viewNextRepaymentAmount = view;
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
    // A second unbind() call finds target already null and throws, which is how repeated unbinding
    // is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pbMainLoad = null;
    target.tvMainLoad = null;
    target.mTvTitle = null;
    target.mSvContent = null;
    target.mTvDueDate = null;
    target.mRvNextContent = null;
    target.mRcvCurrency = null;
    target.tvNextRepaymentContent = null;
    target.llrepaymentWaySelect = null;
    target.mLlPhoto = null;
    target.mTvSelectView = null;
    target.mGridView = null;
    target.mBtnConfirmRepayment = null;
    target.rlRepayment = null;

    // Clearing the listeners drops the anonymous handlers, which capture target, so the views stop
    // keeping the activity reachable.
    viewConfirmRepayment.setOnClickListener(null);
    viewConfirmRepayment = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewNextRepaymentAmount.setOnClickListener(null);
    viewNextRepaymentAmount = null;

    this.target = null;
  }
}
