/*
 * Binds the prompt screen's title, status image and status text from the inflated source view into
 * FingerprintEntryPrompt, and sends top-bar left button clicks to its onClick. A missing id or a
 * view of the wrong type fails construction. unbind nulls the three fields, removes the click
 * listener, and throws if called a second time.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class FingerprintEntryPrompt_ViewBinding<T extends FingerprintEntryPrompt> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from it.
   */
  private View viewBtnTopbarLeft;

  @UiThread
  public FingerprintEntryPrompt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.ivFingerprint = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_audit, "field 'ivFingerprint'", ImageView.class);
    target.tvFingerprint = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_audit, "field 'tvFingerprint'", TextView.class);
    // The back button has no field in the activity, so it is looked up only as a click target.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.ivFingerprint = null;
    target.tvFingerprint = null;

    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
