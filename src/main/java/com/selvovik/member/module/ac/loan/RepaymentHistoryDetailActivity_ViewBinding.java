/*
 * Wires a RepaymentHistoryDetailActivity to its inflated layout. The constructor looks up each
 * required view under the given source view, casts it to the declared widget type and stores it in
 * the activity's fields. It also attaches a debounced click handler to the top bar's left button,
 * which forwards to the activity's onClick. unbind reverses all of this: it clears each field it
 * set, detaches the listener and drops the target, so it may run only once after construction.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * T is bounded by the activity type, so one binding serves the activity or any subclass of it. The
 * target is kept so unbind can null the same fields later.
 */
public class RepaymentHistoryDetailActivity_ViewBinding<T extends RepaymentHistoryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the left top-bar button only so unbind can remove its listener. It is null after unbind.
   */
  private View view2131296458;

  @UiThread
  public RepaymentHistoryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from the source hierarchy
    // or the view is not of the given class. The quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvContactSn = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_contact_sn, "field 'mTvContactSn'", TextView.class);
    target.mTvContractCurrency = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_contact_currency, "field 'mTvContractCurrency'", TextView.class);
    target.mTvContractAmount = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_contract_amount, "field 'mTvContractAmount'", TextView.class);
    target.mTvFactAmount = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_fact_amount, "field 'mTvFactAmount'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_account, "field 'mTvAccount'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_exchange_rate, "field 'mTvExchangeRate'", TextView.class);
    target.mTvWay = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_way, "field 'mTvWay'", TextView.class);
    target.mTvFlowId = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_flow_id, "field 'mTvFlowId'", TextView.class);
    target.mTvOperator = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_operator, "field 'mTvOperator'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_time, "field 'mTvTime'", TextView.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_repayment_detail_empty_data, "field 'tvEmptyData'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.repayment_detail_scrollView, "field 'mScrollView'", ScrollView.class);
    target.llRepaymentHistoryDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_repayment_history_detail_layout, "field 'llRepaymentHistoryDetailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a rapid double tap
    // reaches onClick once.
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
    // A null target means unbind already ran, so a second call fails loudly instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvContactSn = null;
    target.mTvContractCurrency = null;
    target.mTvContractAmount = null;
    target.mTvFactAmount = null;
    target.mTvAccount = null;
    target.mTvCurrency = null;
    target.mTvExchangeRate = null;
    target.mTvWay = null;
    target.mTvFlowId = null;
    target.mTvOperator = null;
    target.mTvTime = null;
    target.tvEmptyData = null;
    target.mScrollView = null;
    target.llRepaymentHistoryDetailLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the activity reachable.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
