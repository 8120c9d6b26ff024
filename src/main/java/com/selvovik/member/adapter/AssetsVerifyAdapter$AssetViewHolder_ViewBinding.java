/*
 * Finds the asset type icon, name and count views by id in a row and assigns them to an
 * AssetsVerifyAdapter.AssetViewHolder. unbind later sets them back to null together with the
 * stored target. A missing id, or a view of a different type, makes the constructor fail with an
 * error naming the field.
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

public class AssetsVerifyAdapter$AssetViewHolder_ViewBinding<T extends AssetsVerifyAdapter.AssetViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetsVerifyAdapter$AssetViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAssetTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_asset_type_icon, "field 'ivAssetTypeIcon'", ImageView.class);
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
    target.tvAssetTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_num, "field 'tvAssetTypeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivAssetTypeIcon = null;
    target.tvAssetTypeName = null;
    target.tvAssetTypeNum = null;

    this.target = null;
  }
}
