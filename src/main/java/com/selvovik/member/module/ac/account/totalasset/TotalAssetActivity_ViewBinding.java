/*
 * Binds the total-asset screen's two top-bar buttons, title and ArcView from the inflated source
 * view into the activity, and routes left-button clicks to its onClick. Every lookup is required
 * and type-checked, so a missing or mismatched view fails construction. unbind clears all four
 * fields and the listener, and throws if it is called again.
 */
package com.selvovik.member.module.ac.account.totalasset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ArcView;

public class TotalAssetActivity_ViewBinding<T extends TotalAssetActivity> implements Unbinder {
  protected T target;

  private View viewBtnTopbarLeft;

  @UiThread
  public TotalAssetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The left button is both a field and a click target, so it is found once and then cast to
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right button is bound only as a field, and no listener is set on it here.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.arc, "field 'arcView'", ArcView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.arcView = null;

    // Only the left button received a listener, so it is the only one detached.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
