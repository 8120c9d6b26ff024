/*
 * Connects the message detail activity's ten view fields to views found by id in the given root.
 * Clicks on the retry tip and on the top-bar left button are forwarded to the target's onClick,
 * which switches on the view id. The tip is both a field and a click target, so it is looked up
 * once and then cast; the left button gets only a listener. unbind nulls every field, removes both
 * listeners and throws if called again.
 */
package com.selvovik.member.module.ac.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind can remove the listeners; these are the only references to clicked views that
   * this class keeps.
   */
  private View view2131297058;

  private View view2131296458;

  @UiThread
  public MessageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so layout changes must keep these ids and types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'mTvMessageType'", TextView.class);
    target.mTvMessageSendName = Utils.findRequiredViewAsType(source, R.id.tv_message_send_name, "field 'mTvMessageSendName'", TextView.class);
    target.mTvMessageSendTime = Utils.findRequiredViewAsType(source, R.id.tv_message_send_time, "field 'mTvMessageSendTime'", TextView.class);
    target.mTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTvMessageTitle'", TextView.class);
    target.mTvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mTvMessageContent'", TextView.class);
    target.mTvMessageReadTime = Utils.findRequiredViewAsType(source, R.id.tv_message_read_time, "field 'mTvMessageReadTime'", TextView.class);
    target.mLlMessageDetail = Utils.findRequiredViewAsType(source, R.id.ll_message_detail, "field 'mLlMessageDetail'", LinearLayout.class);
    // Found as a plain view first so the same instance can be cast into mTips and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_message_detail_tip, "field 'mTips' and method 'onClick'");
    target.mTips = Utils.castView(view, R.id.ll_message_detail_tip, "field 'mTips'", TextView.class);
    view2131297058 = view;
    // Debouncing drops a second tap that comes before the first is handed off, so a quick double
    // tap on the tip sends one retry request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMessageDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_message_detail_layout, "field 'llMessageDetailLayout'", LinearLayout.class);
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
    // Clearing target before the fields makes any later unbind throw here instead of acting on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMessageType = null;
    target.mTvMessageSendName = null;
    target.mTvMessageSendTime = null;
    target.mTvMessageTitle = null;
    target.mTvMessageContent = null;
    target.mTvMessageReadTime = null;
    target.mLlMessageDetail = null;
    target.mTips = null;
    target.llMessageDetailLayout = null;

    // Removing the listeners breaks the chain from each view through its anonymous listener to the
    // captured activity.
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
