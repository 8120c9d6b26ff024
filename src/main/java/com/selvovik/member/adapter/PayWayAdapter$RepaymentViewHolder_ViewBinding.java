/*
 * Binds the icon, name and right-arrow views of a pay-way row to the fields of a
 * PayWayAdapter.RepaymentViewHolder. Each view is looked up by id and cast. unbind nulls the three
 * fields and then the target, so a second call fails.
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

public class PayWayAdapter$RepaymentViewHolder_ViewBinding<T extends PayWayAdapter.RepaymentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayWayAdapter$RepaymentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field named tvIcon is bound as an ImageView; a view of another type under this id
    // throws.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_card_icon, "field 'tvIcon'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_card_name, "field 'tvCardName'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_bank_right_icon, "field 'ivRightIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIcon = null;
    target.tvCardName = null;
    target.ivRightIcon = null;

    this.target = null;
  }
}
