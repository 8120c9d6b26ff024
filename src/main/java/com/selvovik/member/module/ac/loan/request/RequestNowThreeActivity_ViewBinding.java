/*
 * Connects RequestNowThreeActivity's layout to its annotated fields and its click handler. The
 * constructor finds four required views by id, casts them to the expected types and assigns them
 * to the target. It wires the back and submit buttons to target.onClick through debouncing
 * listeners. unbind clears the fields and listeners, and it may run only once.
 */
package com.selvovik.member.module.ac.loan.request;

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

public class RequestNowThreeActivity_ViewBinding<T extends RequestNowThreeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the submit button's listener.
   */
  private View viewSubmit;

  private View viewTopbarLeft;

  @UiThread
  public RequestNowThreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llRequestNowPage = Utils.findRequiredViewAsType(source, R.id.ll_request_now_three_page, "field 'llRequestNowPage'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.tvAttachImage = Utils.findRequiredViewAsType(source, R.id.tv_now_three_attach_image, "field 'tvAttachImage'", TextView.class);
    target.mRvAttachImage = Utils.findRequiredViewAsType(source, R.id.rv_now_three_attach_image, "field 'mRvAttachImage'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_now_three_submit, "method 'onClick'");
    viewSubmit = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRequestNowPage = null;
    target.mTvTitle = null;
    target.tvAttachImage = null;
    target.mRvAttachImage = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
