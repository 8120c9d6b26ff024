/*
 * Looks up the photo row's container layout and image view by id and stores them in an
 * AssetsImageAdapter.ViewHolder. unbind clears both fields and the stored target. Each lookup
 * fails with an error naming the field if the id is missing or the view has the wrong type.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AssetsImageAdapter$ViewHolder_ViewBinding<T extends AssetsImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetsImageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_rv_photo_item, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_rv_photo_item, "field 'mIvPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRelativeLayout = null;
    target.mIvPhoto = null;

    this.target = null;
  }
}
