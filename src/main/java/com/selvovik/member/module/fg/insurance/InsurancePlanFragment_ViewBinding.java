/*
 * Wires an InsurancePlanFragment's list view and tips text view from an inflated layout into the
 * fragment's fields, and clears them again on unbind. It must be built on the UI thread once the
 * layout exists. Unbind works once only, because a second call finds the target already cleared
 * and throws.
 */
package com.selvovik.member.module.fg.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InsurancePlanFragment_ViewBinding<T extends InsurancePlanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InsurancePlanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_insurance_fg_plan_list_view, "field 'mListView'", ListView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mTips = null;

    this.target = null;
  }
}
