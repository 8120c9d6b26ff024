/*
 * Connects the photo item layout to a PhotosUpLoadMultipleAdapter.ViewHolder. The constructor
 * looks up four views by id and stores them in the holder's fields. It also gives the photo image
 * and the cancel image a debounced click listener, and both listeners forward to the holder's
 * onClick. unbind reverses this by clearing the fields and the two listeners, and it works only
 * once per binding.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ProgressImageView;

public class PhotosUpLoadMultipleAdapter$ViewHolder_ViewBinding<T extends PhotosUpLoadMultipleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener attached to the photo image view.
   */
  private View view2131296880;

  /**
   * Kept so unbind can remove the listener attached to the cancel image view.
   */
  private View view2131296879;

  @UiThread
  public PhotosUpLoadMultipleAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_rv_photo_item, "field 'mRlPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rv_photo_item, "field 'mIvPhoto' and method 'onClick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_rv_photo_item, "field 'mIvPhoto'", ProgressImageView.class);
    view2131296880 = view;
    // The debounced listener keeps a quick double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvSource = Utils.findRequiredViewAsType(source, R.id.iv_rv_photo_type_item, "field 'mIvSource'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_rv_photo_cancel_item, "field 'mIvPhotoCancel' and method 'onClick'");
    target.mIvPhotoCancel = Utils.castView(view, R.id.iv_rv_photo_cancel_item, "field 'mIvPhotoCancel'", ImageView.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlPhoto = null;
    target.mIvPhoto = null;
    target.mIvSource = null;
    target.mIvPhotoCancel = null;

    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;

    this.target = null;
  }
}
