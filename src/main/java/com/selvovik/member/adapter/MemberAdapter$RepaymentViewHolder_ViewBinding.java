/*
 * Attaches the phone, name and icon views of a member row to a MemberAdapter.RepaymentViewHolder
 * and detaches them again. The constructor finds each view by id in the row and casts it to the
 * field's type. unbind clears the three fields and the target reference, and throws
 * IllegalStateException if called after that.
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

public class MemberAdapter$RepaymentViewHolder_ViewBinding<T extends MemberAdapter.RepaymentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberAdapter$RepaymentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field, so a missing or wrongly typed view is reported
    // against it.
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.ivmemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member_icon, "field 'ivmemberIcon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMemberPhone = null;
    target.tvMemberName = null;
    target.ivmemberIcon = null;

    this.target = null;
  }
}
