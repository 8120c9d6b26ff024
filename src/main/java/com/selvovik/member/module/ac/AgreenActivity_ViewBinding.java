/*
 * Butter Knife binding that finds agreen_webView in the given root and assigns it to the
 * activity's mWebView, throwing if the view is missing or of another type. unbind clears that
 * field and the target; a second unbind throws.
 */
package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AgreenActivity_ViewBinding<T extends AgreenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AgreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.agreen_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
