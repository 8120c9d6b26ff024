/*
 * Binds the title, currency and list views of the installment scheme screen and sends debounced
 * left-button clicks to the activity's onClick. unbind clears all of them and throws if called
 * twice.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class InstallmentSchemeActivity_ViewBinding<T extends InstallmentSchemeActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  @UiThread
  public InstallmentSchemeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_installment_currency, "field 'mTvCurrency'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_withdraw_insurance, "field 'mListView'", ListView.class);
    // The left button has no field on the activity, only a click handler, so the view is kept here
    // for the sole purpose of detaching the listener later.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvCurrency = null;
    target.mListView = null;

    // Removing the listener drops the anonymous listener's hold on the target, which otherwise
    // stays reachable through the button.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
