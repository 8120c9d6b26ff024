/*
 * Binds ProductListActivity's four view fields and routes the top-bar back button to onClick. The
 * back button view is kept only in view2131296458 so that unbind can detach its listener. unbind
 * clears all four fields and throws if it is run a second time.
 */
package com.selvovik.member.module.ac.home;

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

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  @UiThread
  public ProductListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'mRvProduct'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_product_list_empty_data, "field 'mTvEmpty'", TextView.class);
    target.llProductListLayout = Utils.findRequiredViewAsType(source, R.id.ll_product_list_layout, "field 'llProductListLayout'", LinearLayout.class);
    // The back button has no field in the activity, so only the method is named. The view is kept
    // here solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mRvProduct = null;
    target.mTvEmpty = null;
    target.llProductListLayout = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    // Nulling target marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
