/*
 * Binds the phone, name and icon views of a member row to a RepaymentViewHolder and clears them
 * later. Each view is found by id and cast to its field type, and a missing one makes construction
 * fail with the field named. unbind nulls the three fields and then the target, so it can succeed
 * only once.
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

public class RecentTransferMemberAdapter$RepaymentViewHolder_ViewBinding<T extends RecentTransferMemberAdapter.RepaymentViewHolder>
  implements Unbinder
{
  /**
   * Set to null by unbind; the null check there rejects a second call.
   */
  protected T target;
  
  @UiThread
  public RecentTransferMemberAdapter$RepaymentViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.ivMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member_icon, "field 'ivMemberIcon'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvMemberPhone = null;
    target.tvMemberName = null;
    target.ivMemberIcon = null;
    this.target = null;
  }
}
