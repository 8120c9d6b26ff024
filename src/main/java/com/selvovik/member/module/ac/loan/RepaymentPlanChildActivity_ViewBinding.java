/*
 * Connects `RepaymentPlanChildActivity` to its layout. The constructor looks up each annotated
 * view in source, checks its type and stores it in the matching field. It routes back-button taps
 * to `target.onClick` through a debouncing listener. `unbind` reverses all of this once, clearing
 * the fields, the listener and the target.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RepaymentPlanChildActivity_ViewBinding<T extends RepaymentPlanChildActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so `unbind` can remove its click listener.
   */
  private View view2131296458;

  @UiThread
  public RepaymentPlanChildActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_repay_plan, "field 'mListView'", ListView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_repay_plan_list_empty_data, "field 'mTvEmpty'", TextView.class);
    target.mRvTotal = Utils.findRequiredViewAsType(source, R.id.rv_repayment_plan_child_total_list, "field 'mRvTotal'", RecyclerView.class);
    // The back button has no field; it is looked up only to receive clicks.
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
    // A second `unbind` call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mListView = null;
    target.mTvEmpty = null;
    target.mRvTotal = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
