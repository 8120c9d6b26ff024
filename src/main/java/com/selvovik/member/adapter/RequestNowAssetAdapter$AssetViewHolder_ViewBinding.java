/*
 * Binds the eight views of one asset row to the matching fields of an AssetViewHolder, and later
 * clears those fields. The constructor looks up each id under the given root view through
 * Utils.findRequiredViewAsType, which throws if the view is missing. unbind sets the same fields
 * and the stored target to null, so calling it a second time throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RequestNowAssetAdapter$AssetViewHolder_ViewBinding<T extends RequestNowAssetAdapter.AssetViewHolder> implements Unbinder {
  /**
   * Holds the holder whose fields were filled. unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  protected T target;

  @UiThread
  public RequestNowAssetAdapter$AssetViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field label only feeds the exception message when this id cannot be found as a
    // TextView.
    target.tvAssetType = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_type_item, "field 'tvAssetType'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_name_item, "field 'tvAssetName'", TextView.class);
    target.tvAssetSize = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_size_item, "field 'tvAssetSize'", TextView.class);
    target.tvAssetSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_size_unit_item, "field 'tvAssetSizeUnit'", TextView.class);
    target.tvAssetPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_price_item, "field 'tvAssetPrice'", TextView.class);
    target.tvAssetPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_price_unit_item, "field 'tvAssetPriceUnit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_delete, "field 'tvDelete'", TextView.class);
    target.llAssetList = Utils.findRequiredViewAsType(source, R.id.ll_add_asset_list_item, "field 'llAssetList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. It fails loudly here instead of silently nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAssetType = null;
    target.tvAssetName = null;
    target.tvAssetSize = null;
    target.tvAssetSizeUnit = null;
    target.tvAssetPrice = null;
    target.tvAssetPriceUnit = null;
    target.tvDelete = null;
    target.llAssetList = null;

    // Drops the holder reference so this binding no longer keeps the row's views reachable.
    this.target = null;
  }
}
