/*
 * Binds the name text and the check box of a selectable relative row into the holder's fields by
 * id. unbind nulls both fields and drops the target, so calling it twice throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RelativeRvAdapter$ViewHolder_ViewBinding<T extends RelativeRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RelativeRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup fails with the quoted field name if the id is missing or holds another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_relative_name, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_relative, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.checkBox = null;

    this.target = null;
  }
}
