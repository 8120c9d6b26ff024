/*
 * Puts the single image view of an asset image row onto the holder and nulls it on unbind. The
 * lookup throws if the id is missing or is not an ImageView, and a second unbind throws
 * IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RequestAssetsImageAdapter$ImageViewHolder_ViewBinding<T extends RequestAssetsImageAdapter.ImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RequestAssetsImageAdapter$ImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAssetImage = Utils.findRequiredViewAsType(source, R.id.iv_request_assets_image_item, "field 'ivAssetImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAssetImage = null;

    this.target = null;
  }
}
