/*
 * Binds the eight contract text views of InsuranceBaseInfoFragment by id into its fields and nulls
 * them again on unbind. Each lookup is required and typed, so a missing or mistyped view in the
 * layout throws while the view is being set up.
 */
package com.selvovik.member.module.fg.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InsuranceBaseInfoFragment_ViewBinding<T extends InsuranceBaseInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread against the fragment's inflated root. It needs no field of its own
   * because no listeners are attached.
   */
  @UiThread
  public InsuranceBaseInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception message when a lookup fails.
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'mTvSn'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvProductItem = Utils.findRequiredViewAsType(source, R.id.tv_product_item, "field 'mTvProductItem'", TextView.class);
    target.mTvInsuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insured_amount, "field 'mTvInsuredAmount'", TextView.class);
    target.mTvFloatingAmount = Utils.findRequiredViewAsType(source, R.id.tv_floating_amount, "field 'mTvFloatingAmount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's hold on the destroyed view tree.
    target.mTvSn = null;
    target.mTvProduct = null;
    target.mTvProductItem = null;
    target.mTvInsuredAmount = null;
    target.mTvFloatingAmount = null;
    target.mTvPrice = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;

    // Marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
