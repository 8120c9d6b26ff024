/*
 * Connects a BillItemAdapter.BillViewHolder to the six child views of one bill row and later
 * releases them. The constructor looks up each view by id in the source view and assigns it to the
 * holder's field. unbind reverses this only once, nulling the stored holder reference and then
 * every field.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class BillItemAdapter$BillViewHolder_ViewBinding<T extends BillItemAdapter.BillViewHolder>
        implements Unbinder
{
  protected T target;

  @UiThread
  public BillItemAdapter$BillViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and its message names the field.
    target.rlBillItem = Utils.findRequiredViewAsType(source, R.id.rl_bill_item, "field 'rlBillItem'", RelativeLayout.class);
    target.mTvBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_item_title, "field 'mTvBillTitle'", TextView.class);
    target.mTvBillBalance = Utils.findRequiredViewAsType(source, R.id.tv_bill_item_balance, "field 'mTvBillBalance'", TextView.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_item_time, "field 'mTvBillTime'", TextView.class);
    target.tmTvBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_item_money, "field 'tmTvBillMoney'", TextView.class);
    target.mIvFlowIcon = Utils.findRequiredViewAsType(source, R.id.iv_flow_item_icon, "field 'mIvFlowIcon'", ImageView.class);
  }

  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind call fails here, because the first call already cleared the holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBillItem = null;
    target.mTvBillTitle = null;
    target.mTvBillBalance = null;
    target.mTvBillTime = null;
    target.tmTvBillMoney = null;
    target.mIvFlowIcon = null;
  }
}
