/*
 * Binds the six views of a linked account row to a BindCardAdapter.HeadViewHolder and releases
 * them. The constructor looks up each view by id in source and stores it in the matching holder
 * field. unbind may be called once, after which the holder reference and all six fields are null.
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

public class BindCardAdapter$HeadViewHolder_ViewBinding<T extends BindCardAdapter.HeadViewHolder>
        implements Unbinder
{
  protected T target;

  @UiThread
  public BindCardAdapter$HeadViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another class, and the
    // message names the field.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_item_title, "field 'tvItemTitle'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bind_card_item_bank_icon, "field 'ivBankIcon'", CircleImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_item_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardCurrency = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_item_card_currency, "field 'tvCardCurrency'", TextView.class);
    target.tvCardAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_item_card_account, "field 'tvCardAccount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_item_card_state, "field 'tvState'", TextView.class);
  }

  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind call reaches this line with a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvCardCurrency = null;
    target.tvCardAccount = null;
    target.tvState = null;
  }
}
