/*
 * Wires the personal-file detail activity's views. The constructor looks up six views by id in the
 * given root and assigns them to the target's fields. Clicks on the upload button and on the
 * top-bar left button go to the target's onClick. unbind clears those fields, detaches both
 * listeners and may run only once.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class PersonalFileDetailActivity_ViewBinding<T extends PersonalFileDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can remove the click listeners again.
   */
  private View view2131296369;

  private View view2131296458;

  @UiThread
  public PersonalFileDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must keep these ids and types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvSeal = Utils.findRequiredViewAsType(source, R.id.iv_file_info_upload_seal, "field 'mIvSeal'", ImageView.class);
    target.mTvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_file_info_upload_hint, "field 'mTvUploadHint'", TextView.class);
    target.mTvRemaek = Utils.findRequiredViewAsType(source, R.id.tv_file_info_remark, "field 'mTvRemaek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_file_info_again_upload, "field 'mBtnUploadOrEdit' and method 'onClick'");
    target.mBtnUploadOrEdit = Utils.castView(view, R.id.btn_file_info_again_upload, "field 'mBtnUploadOrEdit'", SimpleButton.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_file_cert_expire_time, "field 'mTvExpire'", TextView.class);
    // The top-bar left button has no field on the activity, so this class is the only holder of
    // its reference.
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
    // Checking and clearing target up front makes a second unbind fail fast instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvSeal = null;
    target.mTvUploadHint = null;
    target.mTvRemaek = null;
    target.mBtnUploadOrEdit = null;
    target.mTvExpire = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
