/*
 * Fills the view fields of a service-message row holder from a row view, and clears them again on
 * unbind. The constructor looks up each field by resource id and fails if a view is missing or has
 * the wrong type. unbind nulls the same fields and the held target, so it may run only once per
 * binding.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class ServiceMessageAdapter$MsgViewHolder_ViewBinding<T extends ServiceMessageAdapter.MsgViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ServiceMessageAdapter$MsgViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when that lookup fails.
        target.ivUnreadMark = Utils.findRequiredViewAsType(source, R.id.iv_service_msg_mark, "field 'ivUnreadMark'", ImageView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_msg_title, "field 'tvMessageTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_service_msg_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_service_msg_content, "field 'tvContent'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_service_msg_delete, "field 'tvDelete'", TextView.class);
        target.llServiceMsg = Utils.findRequiredViewAsType(source, R.id.ll_service_msg_item, "field 'llServiceMsg'", LinearLayout.class);
        target.ivIsCheck = Utils.findRequiredViewAsType(source, R.id.iv_service_msg_check, "field 'ivIsCheck'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so unbinding twice is treated as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivUnreadMark = null;
        target.tvMessageTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvDelete = null;
        target.llServiceMsg = null;
        target.ivIsCheck = null;

        // Dropping the reference releases the holder and arms the null check above for any later
        // call.
        this.target = null;
    }
}
