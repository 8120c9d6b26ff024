/*
 * Binds RelativeListActivity's list container, title, relatives CustomRecyclerView and empty-state
 * layout from the inflated source view into the activity's fields, and sends top-bar left button
 * clicks to its onClick. Lookups are required, so a missing id or a view of another type makes
 * construction fail. unbind nulls each field, detaches the listener, and can run only once.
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

public class RelativeListActivity_ViewBinding<T extends RelativeListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View viewBtnTopbarLeft;

  @UiThread
  public RelativeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlRelative = Utils.findRequiredViewAsType(source, R.id.ll_relative_list, "field 'mLlRelative'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvRelative = Utils.findRequiredViewAsType(source, R.id.rv_relative_list, "field 'mRvRelative'", CustomRecyclerView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data_include, "field 'mLlNoData'", LinearLayout.class);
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
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlRelative = null;
    target.mTvTitle = null;
    target.mRvRelative = null;
    target.mLlNoData = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;

    this.target = null;
  }
}
