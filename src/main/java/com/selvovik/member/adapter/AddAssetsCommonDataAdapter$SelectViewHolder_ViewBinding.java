/*
 * Binds a SelectViewHolder's label TextView and DownSelectEditor by id, failing fast if the view
 * lacks either, and nulls both on unbind. target doubles as the bound flag, so a second unbind
 * throws IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class AddAssetsCommonDataAdapter$SelectViewHolder_ViewBinding<T extends AddAssetsCommonDataAdapter.SelectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddAssetsCommonDataAdapter$SelectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_select_type, "field 'mTvSelectType'", TextView.class);
    // The lookup checks the type, so the view at this id must be a DownSelectEditor or a subclass
    // of it.
    target.downSelectType = Utils.findRequiredViewAsType(source, R.id.down_select_type, "field 'downSelectType'", DownSelectEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectType = null;
    target.downSelectType = null;

    this.target = null;
  }
}
