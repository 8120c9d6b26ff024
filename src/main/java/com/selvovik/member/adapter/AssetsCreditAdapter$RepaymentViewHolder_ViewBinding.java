/*
 * Binds the RepaymentViewHolder fields of AssetsCreditAdapter to the views with matching ids in a
 * row, and unbind sets them back to null. The constructor needs a row containing all four ids.
 * findRequiredViewAsType raises an error naming the field when an id is missing or the view has a
 * different type.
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

public class AssetsCreditAdapter$RepaymentViewHolder_ViewBinding<T extends AssetsCreditAdapter.RepaymentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetsCreditAdapter$RepaymentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted descriptions are used only in the error message when a lookup fails.
    target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tv_assets_credit_asset, "field 'tvAsset'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_assets_credit_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetAmount = Utils.findRequiredViewAsType(source, R.id.tv_assets_credit_asset_amount, "field 'tvAssetAmount'", TextView.class);
    target.ivIsComplete = Utils.findRequiredViewAsType(source, R.id.iv_assets_credit_is_complete, "field 'ivIsComplete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvAsset = null;
    target.tvAssetName = null;
    target.tvAssetAmount = null;
    target.ivIsComplete = null;

    this.target = null;
  }
}
