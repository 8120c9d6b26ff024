/*
 * Attaches the unread marker, title, time and content views of a message row to an MsgViewHolder
 * and detaches them again. Each view is found by id in the row and cast to its field type, and a
 * missing view makes construction fail. unbind clears all four fields and the target, and a
 * repeated call throws IllegalStateException.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class PromotionMessageAdapter$MsgViewHolder_ViewBinding<T extends PromotionMessageAdapter.MsgViewHolder>
  implements Unbinder
{
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;
  
  @UiThread
  public PromotionMessageAdapter$MsgViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.ivUnreadMark = Utils.findRequiredViewAsType(source, R.id.iv_unread_mark, "field 'ivUnreadMark'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvContent'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivUnreadMark = null;
    target.tvMessageTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    this.target = null;
  }
}
