/*
 * Looks up the icon, "new" badge, name and background views of a home-function grid cell and
 * stores them in the holder's fields. unbind() nulls them and drops the target, and a second call
 * throws. ButterKnife.bind in FunctionViewHolder's constructor creates this binding.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class HomeFunctionAdapter$FunctionViewHolder_ViewBinding<T extends HomeFunctionAdapter.FunctionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFunctionAdapter$FunctionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the cell layout or the view is not of
    // the given class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_function_icon_item, "field 'ivIcon'", ImageView.class);
    target.ivIsNew = Utils.findRequiredViewAsType(source, R.id.iv_home_function_is_new_item, "field 'ivIsNew'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_home_function_name_item, "field 'tvName'", TextView.class);
    target.mTvBg = Utils.findRequiredViewAsType(source, R.id.tv_home_function_bg_item, "field 'mTvBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.ivIsNew = null;
    target.tvName = null;
    target.mTvBg = null;

    this.target = null;
  }
}
