package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * Binds the seven views of a history row to the holder's fields by id, and clears them on unbind.
 */
public class RequestNowHistoryAdapter$HistoryViewHolder_ViewBinding<T extends RequestNowHistoryAdapter.HistoryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RequestNowHistoryAdapter$HistoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_request_now_history_product_name, "field 'tvProductName'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_request_now_history_currency, "field 'tvCurrency'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_request_now_history_amount, "field 'tvAmount'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_request_now_history_term, "field 'tvTerm'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_request_now_history_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_request_now_history_state, "field 'tvState'", TextView.class);
    target.rlHistoryList = Utils.findRequiredViewAsType(source, R.id.rl_request_now_history_item, "field 'rlHistoryList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, so callers must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProductName = null;
    target.tvCurrency = null;
    target.tvAmount = null;
    target.tvTerm = null;
    target.tvTime = null;
    target.tvState = null;
    target.rlHistoryList = null;

    this.target = null;
  }
}
