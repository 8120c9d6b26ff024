/*
 * Binds the contract name text, serial text and check icon of one contract row to a
 * ContractViewHolder, then clears them on unbind. Lookups go through Utils.findRequiredViewAsType,
 * which throws when an id is missing. A second unbind throws because target is already null.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RequestOldContractAdapter$ContractViewHolder_ViewBinding<T extends RequestOldContractAdapter.ContractViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RequestOldContractAdapter$ContractViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_old_contract_name_item, "field 'tvContractName'", TextView.class);
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_old_contract_sn_item, "field 'tvContractSn'", TextView.class);
    // The check icon field is bound to the iv_old_contract_is_repay_item view.
    target.ivIsCheck = Utils.findRequiredViewAsType(source, R.id.iv_old_contract_is_repay_item, "field 'ivIsCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContractName = null;
    target.tvContractSn = null;
    target.ivIsCheck = null;

    this.target = null;
  }
}
