/*
 * Binds a branch row's name and address views to a BranchAdapter.BranchViewHolder and clears them.
 * The constructor finds both views by id in source. unbind works once, nulling the holder
 * reference and then both fields.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class BranchAdapter$BranchViewHolder_ViewBinding<T extends BranchAdapter.BranchViewHolder>
        implements Unbinder
{
  protected T target;

  @UiThread
  public BranchAdapter$BranchViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // This throws if either id is missing from source or is not a TextView, and the message names
    // the field.
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name_item, "field 'tvBranchName'", TextView.class);
    target.tvBranchAddress = Utils.findRequiredViewAsType(source, R.id.tv_branch_address_item, "field 'tvBranchAddress'", TextView.class);
  }

  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBranchName = null;
    target.tvBranchAddress = null;
  }
}
