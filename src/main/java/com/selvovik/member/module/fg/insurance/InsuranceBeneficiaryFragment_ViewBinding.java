/*
 * Binds InsuranceBeneficiaryFragment's ListView by id and clears it on unbind. The lookup is
 * required, so a layout without that id throws.
 */
package com.selvovik.member.module.fg.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InsuranceBeneficiaryFragment_ViewBinding<T extends InsuranceBeneficiaryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InsuranceBeneficiaryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
