/*
 * Looks up the four views ProcessingFragment marks with @BindView, assigns them to its fields, and
 * routes clicks on the tips view to the fragment's onClick. The tips view is also held here so
 * unbind can detach its listener. Unbind nulls each field and then the target, and a second call
 * throws.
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

public class ProcessingFragment_ViewBinding<T extends ProcessingFragment> implements Unbinder {
  protected T target;

  private View view2131298363;

  @UiThread
  public ProcessingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.llProcessingFg = Utils.findRequiredViewAsType(source, R.id.ll_processing_fg, "field 'llProcessingFg'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_insurance_fg_processing_list_view, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    View view;
    // The tips view is fetched once and used for both the field and the click handler, so a
    // missing or wrongly typed view fails here with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.tv_tips, "field 'mTips'", TextView.class);
    view2131298363 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap triggers only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llProcessingFg = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTips = null;

    // The listener is removed so the tips view no longer calls into the fragment after unbind.
    view2131298363.setOnClickListener(null);
    view2131298363 = null;

    this.target = null;
  }
}
