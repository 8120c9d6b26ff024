/*
 * Connects GreatLoanNoCreditActivity's annotated view fields and its click handler to a view tree.
 * The constructor finds each view in source by id, checks its type and stores it on target. For
 * the three clickable views it also attaches a debounced listener that forwards to target.onClick.
 * It keeps those three views so unbind can detach their listeners, then nulls every field and the
 * target. A second unbind therefore throws.
 */
package com.selvovik.member.module.ac.loan.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * T can be the activity or a subclass, since the bindings only touch fields and a method declared
 * on GreatLoanNoCreditActivity.
 */
public class GreatLoanNoCreditActivity_ViewBinding<T extends GreatLoanNoCreditActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener attached in the constructor; the same holds for
   * the next two fields.
   */
  private View view2131296458;

  private View view2131296378;

  private View view2131296379;

  @UiThread
  public GreatLoanNoCreditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has the wrong type. The quoted text names the field in that error.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_great_no_credit_title, "field 'tvProductTitle'", TextView.class);
    target.tvMaxTerm = Utils.findRequiredViewAsType(source, R.id.tv_great_no_credit_max_term, "field 'tvMaxTerm'", TextView.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_great_no_credit_max_amount, "field 'tvMaxAmount'", TextView.class);
    target.mWebViewFeature = Utils.findRequiredViewAsType(source, R.id.tv_great_product_feature, "field 'mWebViewFeature'", WebView.class);
    // The click-only lookup stores the view in a local so a listener can be attached; no field on
    // target receives it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296458 = view;
    // DebouncingOnClickListener drops clicks that arrive before the UI thread has finished
    // handling the previous one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_great_no_credit_apply_now, "method 'onClick'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_great_no_credit_detail, "method 'onClick'");
    view2131296379 = view;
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
    // A null target means unbind already ran. Throwing here stops views from being cleared twice
    // or listeners from being removed from stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRight = null;
    target.mTvTitle = null;
    target.tvProductTitle = null;
    target.tvMaxTerm = null;
    target.tvMaxAmount = null;
    target.mWebViewFeature = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into an
    // unbound activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;

    // Clearing target last is what arms the guard at the top for a second call.
    this.target = null;
  }
}
