/*
 * Resolves the seven text views of an asset row: type, name, certificate type, size and its unit,
 * and price and its unit. It stores them on the holder, and unbind nulls all seven and then the
 * target. A second unbind throws IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RequestAssetsAdapter$ImageViewHolder_ViewBinding<T extends RequestAssetsAdapter.ImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RequestAssetsAdapter$ImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated row or is not a TextView, so the
    // layout must keep all seven ids.
    target.tvAssetsType = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_type_item, "field 'tvAssetsType'", TextView.class);
    target.tvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_name_item, "field 'tvAssetsName'", TextView.class);
    target.tvAssetsCertType = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_cert_type_item, "field 'tvAssetsCertType'", TextView.class);
    target.tvAssetsSize = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_size_item, "field 'tvAssetsSize'", TextView.class);
    target.tvAssetsSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_size_unit_item, "field 'tvAssetsSizeUnit'", TextView.class);
    target.tvAssetsPrice = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_price_item, "field 'tvAssetsPrice'", TextView.class);
    target.tvAssetsPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_request_assets_price_unit_item, "field 'tvAssetsPriceUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAssetsType = null;
    target.tvAssetsName = null;
    target.tvAssetsCertType = null;
    target.tvAssetsSize = null;
    target.tvAssetsSizeUnit = null;
    target.tvAssetsPrice = null;
    target.tvAssetsPriceUnit = null;

    // Clearing target last is what lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
