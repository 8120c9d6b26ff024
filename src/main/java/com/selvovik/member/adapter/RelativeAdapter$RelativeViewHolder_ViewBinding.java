/*
 * Wires the five views of a relative-list row into the holder's fields by resource id, and clears
 * them again in unbind. The constructor does all lookups at once. unbind then nulls each field and
 * drops the target, so a second unbind throws instead of passing silently.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CircleImageView;

public class RelativeAdapter$RelativeViewHolder_ViewBinding<T extends RelativeAdapter.RelativeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RelativeAdapter$RelativeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the layout lacks the id or holds
    // another view type there. A row can therefore never be built with a missing view.
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.iv_relative_list_head_item, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_relative_list_name_item, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_relative_list_phone_item, "field 'mTvPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_relative_list_time_item, "field 'mTvTime'", TextView.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relative_list_relation_item, "field 'mTvRelation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvRelation = null;

    this.target = null;
  }
}
