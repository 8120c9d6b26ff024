/*
 * Looks up the detail screen's layout container, title text and two CustomRecyclerView lists in
 * the inflated source view, stores them in the activity's fields, and forwards clicks on the
 * top-bar left button to the activity's onClick. Each lookup is required, so a missing id or a
 * view of the wrong type makes construction fail. unbind reverses every step and may run only
 * once.
 */
package com.selvovik.member.module.ac.account.relative;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

public class RelativeFileDetailActivity_ViewBinding<T extends RelativeFileDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewBtnTopbarLeft;

  @UiThread
  public RelativeFileDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_relative_file_detail_layout, "field 'llFileLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvCommonData = Utils.findRequiredViewAsType(source, R.id.rv_relative_file_commonData, "field 'mRvCommonData'", CustomRecyclerView.class);
    target.mRvImageData = Utils.findRequiredViewAsType(source, R.id.rv_relative_file_imageDate, "field 'mRvImageData'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewBtnTopbarLeft = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llFileLayout = null;
    target.mTvTitle = null;
    target.mRvCommonData = null;
    target.mRvImageData = null;

    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
