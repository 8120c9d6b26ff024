/*
 * Looks up the ServiceFragment background layout and "coming soon" text by id and stores them in
 * the fragment's fields. Both lookups are required and throw if the view is missing. unbind nulls
 * both fields and clears target, which marks the binding as spent.
 */
package com.selvovik.member.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_service_bg, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvComingSoon = Utils.findRequiredViewAsType(source, R.id.tv_service_coming_soon, "field 'mTvComingSoon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvComingSoon = null;

    this.target = null;
  }
}
