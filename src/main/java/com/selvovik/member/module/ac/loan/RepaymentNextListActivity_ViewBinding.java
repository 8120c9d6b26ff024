/*
 * Binds RepaymentNextListActivity's top-bar button, title, empty-state text and list view from the
 * source hierarchy. Clicks on the left top-bar button and on the confirm button go through
 * debounced listeners to the activity's single onClick, which tells them apart by view id. unbind
 * clears the four fields, both listeners and then the target; a second call throws.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class RepaymentNextListActivity_ViewBinding<T extends RepaymentNextListActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  private View view2131296411;

  @UiThread
  public RepaymentNextListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The left button is both a field and a click target, so it is looked up once. castView checks
    // its type before the listener is attached to that same view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_repayment_next_empty_data, "field 'mTvEmptyData'", TextView.class);
    target.mLvRepaymentNext = Utils.findRequiredViewAsType(source, R.id.lv_repayment_next, "field 'mLvRepaymentNext'", ListView.class);
    // The confirm button is kept only as a listener target so unbind can detach it; no activity
    // field holds it.
    view = Utils.findRequiredView(source, R.id.btn_payment_next_confirm, "method 'onClick'");
    view2131296411 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mTvEmptyData = null;
    target.mLvRepaymentNext = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;

    this.target = null;
  }
}
