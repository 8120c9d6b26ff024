/*
 * Connects the state, date, amount and currency views of a recent loan row to its
 * ProductViewHolder and releases them. The constructor looks each view up by id and type in the
 * row, and a missing view causes a failure naming the field. unbind sets the four fields and the
 * target to null, and a second call throws IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RecentLoanAdapter$ProductViewHolder_ViewBinding<T extends RecentLoanAdapter.ProductViewHolder>
  implements Unbinder
{
  /**
   * Cleared by unbind; a null here means the views were already released.
   */
  protected T target;
  
  @UiThread
  public RecentLoanAdapter$ProductViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.tvRecentLoanState = Utils.findRequiredViewAsType(source, R.id.tv_recent_loan_state, "field 'tvRecentLoanState'", TextView.class);
    target.tvRecentLoanDate = Utils.findRequiredViewAsType(source, R.id.tv_recent_loan_date, "field 'tvRecentLoanDate'", TextView.class);
    target.tvRecentLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_recent_loan_amount, "field 'tvRecentLoanAmount'", TextView.class);
    target.tvRecentLoanCurrency = Utils.findRequiredViewAsType(source, R.id.tv_recent_loan_currency, "field 'tvRecentLoanCurrency'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvRecentLoanState = null;
    target.tvRecentLoanDate = null;
    target.tvRecentLoanAmount = null;
    target.tvRecentLoanCurrency = null;
    this.target = null;
  }
}
