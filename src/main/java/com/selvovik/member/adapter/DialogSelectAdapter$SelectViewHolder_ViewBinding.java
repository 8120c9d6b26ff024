/*
 * Connects the name text view of a DialogSelectAdapter row holder by id and nulls it on unbind.
 * The lookup throws if the id or type does not match, and a second unbind throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class DialogSelectAdapter$SelectViewHolder_ViewBinding<T extends DialogSelectAdapter.SelectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DialogSelectAdapter$SelectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_select_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;

    this.target = null;
  }
}
