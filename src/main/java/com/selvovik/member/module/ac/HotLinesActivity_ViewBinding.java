package com.selvovik.member.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

/**
 * Links HotLinesActivity's annotated fields to views in its layout and sends taps on the back
 * button to the activity's onClick. The list view, title, right button and root layout are bound
 * as fields only, because item clicks are wired in the activity itself. Each lookup fails at once
 * if the view is missing or has the wrong type, and unbind must run no more than once.
 */
public class HotLinesActivity_ViewBinding<T extends HotLinesActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back button is kept here, since it is the single view whose listener unbind has to
   * detach.
   */
  private View view2131296458;

  @UiThread
  public HotLinesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296458 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_hot_line_list, "field 'mListView'", ListView.class);
    target.llHotLineLayout = Utils.findRequiredViewAsType(source, R.id.ll_hot_line_layout, "field 'llHotLineLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
    target.llHotLineLayout = null;

    // The listener is detached before the reference is dropped so the button stops calling into
    // the activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    this.target = null;
  }
}
