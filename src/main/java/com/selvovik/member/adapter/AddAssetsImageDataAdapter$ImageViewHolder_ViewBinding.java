/*
 * Binds an ImageViewHolder's four views by id: the upload slot as a ProgressImageView, the sample
 * picture as an ImageView, and two TextViews. It throws if the item view lacks any of them. unbind
 * nulls all four fields and then target, so it may run only once; a second call throws
 * IllegalStateException.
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
import com.selvovik.member.widget.ProgressImageView;

public class AddAssetsImageDataAdapter$ImageViewHolder_ViewBinding<T extends AddAssetsImageDataAdapter.ImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddAssetsImageDataAdapter$ImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The upload slot is cast to ProgressImageView, so the view at this id must be that widget.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_add_asset_image, "field 'mIvImage'", ProgressImageView.class);
    target.mIvDisplayPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_asset_show_picture, "field 'mIvDisplayPicture'", ImageView.class);
    target.mTvImageName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_image_name, "field 'mTvImageName'", TextView.class);
    target.mTvImageHint = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_image_hint, "field 'mTvImageHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mIvDisplayPicture = null;
    target.mTvImageName = null;
    target.mTvImageHint = null;

    this.target = null;
  }
}
