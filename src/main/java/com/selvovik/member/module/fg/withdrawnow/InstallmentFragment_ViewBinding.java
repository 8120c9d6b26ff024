/*
 * Binds InstallmentFragment's currency label, plain list, RecyclerView and the two switchable
 * containers from the inflated view by id, and nulls all five on unbind. Lookups run in the
 * constructor on the UI thread, and each throws if its id is absent or has another type. unbind
 * throws IllegalStateException on a second call because target is already null.
 */
package com.selvovik.member.module.fg.withdrawnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InstallmentFragment_ViewBinding<T extends InstallmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InstallmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_contact_installment_currency, "field 'mTvCurrency'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_withdraw_insurance, "field 'mListView'", ListView.class);
    target.mRvContactInstallment = Utils.findRequiredViewAsType(source, R.id.rv_contact_installment, "field 'mRvContactInstallment'", RecyclerView.class);
    // These two containers are the ones switchActivityShow toggles, so both must exist in the
    // layout.
    target.llPublicInstallment = Utils.findRequiredViewAsType(source, R.id.ll_public_installment, "field 'llPublicInstallment'", LinearLayout.class);
    target.svComplexInstallment = Utils.findRequiredViewAsType(source, R.id.sv_complex_installment, "field 'svComplexInstallment'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCurrency = null;
    target.mListView = null;
    target.mRvContactInstallment = null;
    target.llPublicInstallment = null;
    target.svComplexInstallment = null;

    // Clearing target marks the binding as used, which makes the null check above fire on any
    // later call.
    this.target = null;
  }
}
