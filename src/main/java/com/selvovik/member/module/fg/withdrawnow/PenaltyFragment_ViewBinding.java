/*
 * Binds four views, found by id inside a source view, onto fields of a PenaltyFragment and later
 * clears them. The constructor fills the fields. unbind must then be called once to null them
 * again, and a second call throws.
 */
package com.selvovik.member.module.fg.withdrawnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class PenaltyFragment_ViewBinding<T extends PenaltyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PenaltyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and names the quoted field in the error.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_contact_penalty_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvPenaltyCurrency = Utils.findRequiredViewAsType(source, R.id.tv_contact_penalty_currency, "field 'mTvPenaltyCurrency'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_penalty, "field 'mListView'", ListView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_contact_penalty_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTop = null;
    target.mTvPenaltyCurrency = null;
    target.mListView = null;
    target.mTvEmptyData = null;

    this.target = null;
  }
}
