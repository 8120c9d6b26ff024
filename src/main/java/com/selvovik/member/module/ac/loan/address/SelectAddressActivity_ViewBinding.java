/*
 * A Butter Knife binder for SelectAddressActivity. The constructor assigns the page layout, title
 * and recycler view to the activity's fields, and routes the back icon's clicks through a
 * debouncing listener to onClick. unbind clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.selvovik.member.module.ac.loan.address;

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

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
  /**
   * A null target marks that the bindings were already cleared.
   */
  protected T target;

  private View ivSelectAddressBack;

  @UiThread
  public SelectAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id throws here, naming the field in the message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_address_page, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_address_title, "field 'mTvTitle'", TextView.class);
    target.mRvSelectAddress = Utils.findRequiredViewAsType(source, R.id.rv_select_address, "field 'mRvSelectAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_address_back, "method 'onClick'");
    ivSelectAddressBack = view;
    // Only the back icon is wired. List taps reach the activity through the adapter's item
    // listener instead.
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
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mRvSelectAddress = null;

    ivSelectAddressBack.setOnClickListener(null);
    ivSelectAddressBack = null;
  }
}
