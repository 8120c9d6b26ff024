/*
 * Binds AllFragment's container, list, swipe layout and tips text by id, and routes debounced
 * clicks on the tips text to the fragment's onClick. unbind nulls those fields, removes the click
 * listener and clears target. A second unbind throws.
 */
package com.selvovik.member.module.fg.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class AllFragment_ViewBinding<T extends AllFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener on the tips text after the fragment's field is nulled.
   */
  private View tipsView;

  @UiThread
  public AllFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llInsuranceAllFg = Utils.findRequiredViewAsType(source, R.id.ll_insurance_all_fg, "field 'llInsuranceAllFg'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_insurance_fg_all_list_view, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler. castView then checks that it is a
    // TextView and throws with the field description otherwise.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.tv_tips, "field 'mTips'", TextView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llInsuranceAllFg = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTips = null;

    // Detached before the reference is dropped, so later taps no longer reach the fragment.
    tipsView.setOnClickListener(null);
    tipsView = null;

    this.target = null;
  }
}
