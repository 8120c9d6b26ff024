/*
 * Connects a HeadActivity's view fields and click handling to the views found under a source view,
 * and later undoes that link. The constructor looks up each required view by id and stores it into
 * the target's fields. For the three clickable views it also installs a DebouncingOnClickListener
 * that forwards to target.onClick, and keeps those views in private fields. unbind reverses all of
 * this: it nulls the target's fields, detaches the listeners from the kept views and clears the
 * target, so calling it a second time throws.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.SimpleButton;

public class HeadActivity_ViewBinding<T extends HeadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this same view; the other two view fields
   * serve the same purpose.
   */
  private View view2131296460;

  private View view2131296458;

  private View view2131296384;

  @UiThread
  public HeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.head_linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    // One lookup serves both as the field value and as the click source, so the listener sits on
    // exactly the view the field refers to.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvPhotos = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mIvPhotos'", ProgressImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_head_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left top-bar button gets a listener but no target field, so the only reference to it is
    // view2131296458.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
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
    // A null target means unbind already ran, and the view fields are already null; throwing here
    // stops a second pass from calling setOnClickListener on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mIvPhotos = null;
    target.mBtnConfirm = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
