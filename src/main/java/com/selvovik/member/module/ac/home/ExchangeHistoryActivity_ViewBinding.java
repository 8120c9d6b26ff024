/*
 * Binds seven ExchangeHistoryActivity fields from the given root and routes clicks on the back
 * button and the tips view to target.onClick through debouncing listeners. The two click-bound
 * views are also kept in their own fields so unbind can remove their listeners. unbind nulls each
 * bound field and then the target, so a repeated call throws IllegalStateException.
 */
package com.selvovik.member.module.ac.home;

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

public class ExchangeHistoryActivity_ViewBinding<T extends ExchangeHistoryActivity> implements Unbinder {
  protected T target;

  private View view2131296458;

  private View view2131297871;

  @UiThread
  public ExchangeHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    // The back button is both a field and a click source, so it is found once, cast into the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_fg_message_list_view, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The tips view doubles as the retry control, which is why it gets a listener as well as a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_fg_tips, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.tv_fg_tips, "field 'mTips'", TextView.class);
    view2131297871 = view;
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
    // The target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlMessage = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.mSwipe = null;
    target.mTips = null;

    // Detaching both listeners keeps the views from holding on to the activity through them.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;

    this.target = null;
  }
}
