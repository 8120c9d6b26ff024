/*
 * Connects SavingsProductListActivity's annotated view fields to views found under the given
 * source view. It also routes taps on the top-bar left button to the activity's onClick. The
 * constructor does every lookup, and unbind undoes them; unbind works only once because it clears
 * target.
 */
package com.selvovik.member.module.ac.savings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class SavingsProductListActivity_ViewBinding<T extends SavingsProductListActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  @UiThread
  public SavingsProductListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.mLlProductList = Utils.findRequiredViewAsType(source, R.id.ll_savings_product_list_layout, "field 'mLlProductList'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_savings_product_list, "field 'mRvProductList'", RecyclerView.class);
    target.mTvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_savings_product_list_no_date, "field 'mTvNoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view2131296458 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlProductList = null;
    target.mTvTitle = null;
    target.mRvProductList = null;
    target.mTvNoDate = null;

    // Detaching the listener drops its reference to target.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
