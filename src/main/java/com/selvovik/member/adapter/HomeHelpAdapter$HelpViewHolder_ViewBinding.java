/*
 * Binds the icon and title views of a home help row into HelpViewHolder's fields when its
 * constructor calls ButterKnife.bind, and nulls them in unbind(). Calling unbind() twice throws
 * IllegalStateException.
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

public class HomeHelpAdapter$HelpViewHolder_ViewBinding<T extends HomeHelpAdapter.HelpViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeHelpAdapter$HelpViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view has the
    // wrong class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_help_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_help_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;

    this.target = null;
  }
}
