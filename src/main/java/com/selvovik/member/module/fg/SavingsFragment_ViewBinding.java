/*
 * Binds a SavingsFragment's views from its inflated layout into the fragment's fields and attaches
 * a debounced click handler to the balance row. unbind reverses this. The constructor looks up
 * each id under source with ButterKnife's required lookups, which throw if a view is absent or of
 * the wrong type. unbind nulls the fields, detaches the listener and clears target, so the pair
 * must be used once, in that order.
 */
package com.selvovik.member.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;

public class SavingsFragment_ViewBinding<T extends SavingsFragment> implements Unbinder {
  protected T target;

  /**
   * Only the binding keeps this row, so that unbind can remove the listener set on it.
   */
  private View llSavingsFgBalance;

  @UiThread
  public SavingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llMainSavingsFg = Utils.findRequiredViewAsType(source, R.id.ll_main_savings_fg, "field 'llMainSavingsFg'", LinearLayout.class);
    target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_savings_fg_total_assets, "field 'mTvTotalAssets'", TextView.class);
    target.mTvTotalAssetsCurrency = Utils.findRequiredViewAsType(source, R.id.tv_savings_fg_total_assets_currency, "field 'mTvTotalAssetsCurrency'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_savings_fg_available_balance, "field 'mTvBalance'", TextView.class);
    target.mTvBalanceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_savings_fg_available_balance_currency, "field 'mTvBalanceCurrency'", TextView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_savings_fg_product_list, "field 'mRvProduct'", CustomRecyclerView.class);
    target.mTvNoProduct = Utils.findRequiredViewAsType(source, R.id.tv_savings_fg_no_product, "field 'mTvNoProduct'", TextView.class);
    target.mLlComingSoon = Utils.findRequiredViewAsType(source, R.id.ll_savings_coming_soon, "field 'mLlComingSoon'", LinearLayout.class);
    // No cast is needed because the row only serves as a click source. The description string is
    // used only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_savings_fg_balance, "method 'onViewClicked'");
    llSavingsFgBalance = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMainSavingsFg = null;
    target.mTvTotalAssets = null;
    target.mTvTotalAssetsCurrency = null;
    target.mTvBalance = null;
    target.mTvBalanceCurrency = null;
    target.mRvProduct = null;
    target.mTvNoProduct = null;
    target.mLlComingSoon = null;

    // The listener is detached before the reference is dropped, so the row no longer calls into
    // the fragment.
    llSavingsFgBalance.setOnClickListener(null);
    llSavingsFgBalance = null;

    this.target = null;
  }
}
