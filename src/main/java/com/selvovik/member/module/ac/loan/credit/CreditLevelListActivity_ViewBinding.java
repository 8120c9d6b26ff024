/*
 * Connects CreditLevelListActivity to its layout: the constructor finds each view by id in source,
 * casts it into the activity's fields, and routes clicks on the tip label and the back button to
 * the activity's onClick. unbind reverses this, nulling the fields and listeners, and can succeed
 * only once per binding.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class CreditLevelListActivity_ViewBinding<T extends CreditLevelListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tip view so unbind can remove its click listener.
   */
  private View view2131297871;

  private View view2131296458;

  @UiThread
  public CreditLevelListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_message_list_view, "field 'mListView'", ListView.class);
    // The tip is both a field and a click target, so it is found once and cast separately; the
    // description names both in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_fg_tips, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.tv_fg_tips, "field 'mTips'", TextView.class);
    view2131297871 = view;
    // The debouncing listener drops a second click that arrives before its reset runs, so a quick
    // double tap does not start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyDate = Utils.findRequiredViewAsType(source, R.id.tv_credit_loan_list_empty_data, "field 'mEmptyDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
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
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mListView = null;
    target.mTips = null;
    target.mEmptyDate = null;

    view2131297871.setOnClickListener(null);
    view2131297871 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
