/*
 * Binds DisbursementFragment's currency label and schedule list from the inflated view by id, and
 * clears both fields on unbind. A second unbind throws IllegalStateException.
 */
package com.selvovik.member.module.fg.withdrawnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class DisbursementFragment_ViewBinding<T extends DisbursementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DisbursementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_contact_disbursement_currency, "field 'mTvCurrency'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_withdraw_disbursement, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCurrency = null;
    target.mListView = null;

    this.target = null;
  }
}
