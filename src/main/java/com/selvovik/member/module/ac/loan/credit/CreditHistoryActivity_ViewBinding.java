/*
 * Binds six view fields of CreditHistoryActivity, wires two click handlers to its onClick, and
 * undoes both in unbind. The right top-bar button is both a field and a click target, so it is
 * found once, cast to ImageButton for the field, and kept in view2131296460 for its listener. The
 * left button is kept in view2131296458 for the same listener removal.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class CreditHistoryActivity_ViewBinding<T extends CreditHistoryActivity> implements Unbinder {
  protected T target;

  private View view2131296460;

  private View view2131296458;

  @UiThread
  public CreditHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLinearLayout'", LinearLayout.class);
    // The lookup description names both the field and the method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    // castView checks that the found view is an ImageButton before it is stored in mBtnRight.
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_credit_history_list, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.sr_credit_history_list_pull_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_credit_history_list_empty_data, "field 'mTvEmpty'", TextView.class);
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
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTvEmpty = null;

    // Both listeners are removed so the retained buttons no longer call back into the released
    // activity.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
