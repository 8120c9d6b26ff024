/*
 * Connects each view field of a CreditRequestInfoAdapter row holder to its view in an inflated
 * row, and clears those links on request. The constructor looks up every view by id inside the
 * source view and stores it on the target holder. unbind then nulls each of the same fields and
 * drops the target. The two calls must pair up: once the target is cleared, a second unbind throws
 * instead of passing quietly.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

public class CreditRequestInfoAdapter$ViewHolder_ViewBinding<T extends CreditRequestInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreditRequestInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later reach the same holder and clear its fields.
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // is not of the given class. A layout change therefore fails when the row is created, not
    // later as a null view during binding.
    target.rlRequest = Utils.findRequiredViewAsType(source, R.id.rl_item_loan_request_now, "field 'rlRequest'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_state, "field 'tvState'", TextView.class);
    target.llRequestReject = Utils.findRequiredViewAsType(source, R.id.ll_item_loan_request_now_reject, "field 'llRequestReject'", LinearLayout.class);
    target.llRequestRunning = Utils.findRequiredViewAsType(source, R.id.ll_item_loan_request_now_running, "field 'llRequestRunning'", LinearLayout.class);
    target.tvLoanProductName = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_product_name, "field 'tvLoanProductName'", TextView.class);
    target.tvLoanCurrency = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_currency, "field 'tvLoanCurrency'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanTerm = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_term, "field 'tvLoanTerm'", TextView.class);
    target.tvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_time, "field 'tvLoanTime'", TextView.class);
    target.tvRejectRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_loan_request_now_reject_remark, "field 'tvRejectRemark'", TextView.class);
    target.mRvLoanProgress = Utils.findRequiredViewAsType(source, R.id.rv_item_loan_progress, "field 'mRvLoanProgress'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. After the first call this.target is null, so any repeat
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlRequest = null;
    target.tvState = null;
    target.llRequestReject = null;
    target.llRequestRunning = null;
    target.tvLoanProductName = null;
    target.tvLoanCurrency = null;
    target.tvLoanAmount = null;
    target.tvLoanTerm = null;
    target.tvLoanTime = null;
    target.tvRejectRemark = null;
    target.mRvLoanProgress = null;

    // Cleared only after every field is nulled, so the guard above catches any further call.
    this.target = null;
  }
}
