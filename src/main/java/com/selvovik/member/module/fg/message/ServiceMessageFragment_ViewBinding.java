/*
 * Connects ServiceMessageFragment's view fields and its onClick handler to views found under a
 * root view, and releases them again. The constructor looks up each view by id and assigns it to
 * the target's field. For the three clickable views it attaches a DebouncingOnClickListener that
 * forwards to target.onClick, and keeps each view in a field so unbind can detach the listener.
 * unbind nulls every field and may run only once per binding.
 */
package com.selvovik.member.module.fg.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ServiceMessageFragment_ViewBinding<T extends ServiceMessageFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the tips text view; the next two fields
   * do the same for the select-all icon and the delete button.
   */
  private View view2131298333;

  private View view2131296893;

  private View view2131296431;

  @UiThread
  public ServiceMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_service_message, "field 'mLlMessage'", LinearLayout.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_service_message_list, "field 'mRvMessage'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_service_message, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_service_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_service_no_data, "field 'ivNoData'", ImageView.class);
    // A required lookup fails when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_service_msg_tips, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.tv_service_msg_tips, "field 'mTips'", TextView.class);
    view2131298333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_msg_is_all_check, "field 'mIvCheck' and method 'onClick'");
    target.mIvCheck = Utils.castView(view, R.id.iv_service_msg_is_all_check, "field 'mIvCheck'", ImageView.class);
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRlAllCheck = Utils.findRequiredViewAsType(source, R.id.rl_all_check, "field 'mRlAllCheck'", RelativeLayout.class);
    // The delete button has a click handler but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_service_msg_delete, "method 'onClick'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlMessage = null;
    target.mRvMessage = null;
    target.mSwipe = null;
    target.llNoData = null;
    target.ivNoData = null;
    target.mTips = null;
    target.mIvCheck = null;
    target.mRlAllCheck = null;

    view2131298333.setOnClickListener(null);
    view2131298333 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;

    // Clearing target marks this binding as released, which the check above relies on.
    this.target = null;
  }
}
