/*
 * Binds the promotion message layout's list, refresh container, panels and tips text into the
 * fragment and sends taps on the tips text to the fragment's onClick, which is its retry action.
 * unbind clears these fields and the listener, and a second call throws because the target is
 * already null.
 */
package com.selvovik.member.module.fg.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class PromotionMessageFragment_ViewBinding<T extends PromotionMessageFragment> implements Unbinder {
  protected T target;

  /**
   * The tips view is kept only so unbind can remove its click listener.
   */
  private View viewPromotionMsgTips;

  @UiThread
  public PromotionMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_promotion_message, "field 'mLlMessage'", LinearLayout.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_promotion_message_list, "field 'mRvMessage'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_promotion_message, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_promotion_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_promotion_no_data, "field 'ivNoData'", ImageView.class);
    // One lookup serves both the mTips field and the click binding; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_promotion_msg_tips, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.tv_promotion_msg_tips, "field 'mTips'", TextView.class);
    viewPromotionMsgTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlMessage = null;
    target.mRvMessage = null;
    target.mSwipe = null;
    target.llNoData = null;
    target.ivNoData = null;
    target.mTips = null;

    // The listener is removed before the reference is dropped, because the listener holds the
    // fragment through target.
    viewPromotionMsgTips.setOnClickListener(null);
    viewPromotionMsgTips = null;
    // The target is cleared last, so a repeat call to unbind fails the null check.
    this.target = null;
  }
}
