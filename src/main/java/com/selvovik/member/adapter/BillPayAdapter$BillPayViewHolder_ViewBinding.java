/*
 * Attaches the four views of a bill payment row to a BillPayAdapter.BillPayViewHolder and detaches
 * them again. The constructor sets each field from the view found by id in source. unbind may run
 * once, and it then sets the holder reference and every field to null.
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

public class BillPayAdapter$BillPayViewHolder_ViewBinding<T extends BillPayAdapter.BillPayViewHolder>
        implements Unbinder
{
  protected T target;

  @UiThread
  public BillPayAdapter$BillPayViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // The logo view must be a CircleImageView; a missing view or a view of another type makes
    // findRequiredViewAsType throw, naming the field.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_bill_pay_logo, "field 'mIvLogo'", CircleImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvBillCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_bill_code, "field 'mTvBillCode'", TextView.class);
  }

  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Clearing target before the fields means any later unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvBankName = null;
    target.mTvCurrency = null;
    target.mTvBillCode = null;
  }
}
