/*
 * ButterKnife view binding for ExchangeTransactionActivity: the constructor looks up the three
 * top-bar views in source and writes them into the activity's fields, and unbind undoes this;
 * unbind may run only once, after binding.
 */
package com.selvovik.member.module.ac.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ExchangeTransactionActivity_ViewBinding<T extends ExchangeTransactionActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  @UiThread
  public ExchangeTransactionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails with an exception carrying this description when the id is absent
    // from the layout.
    btnLeftView = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(btnLeftView, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    // Debounced listener: rapid repeat taps are dropped before they reach the activity's onClick.
    btnLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
