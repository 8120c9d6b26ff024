/*
 * Shows a RecyclerView list of service messages, each with a title, time, content, an unread mark
 * and an optional check box. onBindViewHolder draws rows from the shared message list and the
 * isShowCheckIcon flag, while the payload overload lets a caller clear only the unread mark
 * without a full rebind. Row, delete and check taps are passed on by adapter position: row taps
 * through the inherited item listener, the other two through OnItemDeleteClickListener. Message
 * times from today show as hour:minute, and times from other days show as month-day.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Describe:客服中消息列表适配器
 */

public class ServiceMessageAdapter extends BaseRvAdapter {
    private Context mContext;
    private List<Message> messageList;
    /**
     * Read only while binding, so a change shows on rows only after they are bound again.
     */
    private boolean isShowCheckIcon = false;//默认不显示

    public ServiceMessageAdapter(Context context, List<Message> messageList) {
        this.mContext = context;
        this.messageList = messageList;
    }

    /**
     * 设置CheckIcon是否显示
     */
    public void setShowCheckIcon(boolean isOpen) {
        isShowCheckIcon = isOpen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_msg_list_item, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MsgViewHolder msgViewHolder = (MsgViewHolder) holder;
        Message message = messageList.get(position);
        msgViewHolder.tvMessageTitle.setText(message.getMessageTitle());
        msgViewHolder.tvTime.setText(formatMessageTime(message.getMessageTime()));
        msgViewHolder.tvContent.setText(message.getMessageContent());
        // GONE rather than INVISIBLE, so hiding the check box gives its space back to the row.
        if (isShowCheckIcon) {
            msgViewHolder.ivIsCheck.setVisibility(View.VISIBLE);
        } else {
            msgViewHolder.ivIsCheck.setVisibility(View.GONE);
        }
        // Both branches set visibility because rows are recycled and would otherwise keep the
        // previous message's state.
        if (message.isRead()) {
            msgViewHolder.ivUnreadMark.setVisibility(View.INVISIBLE);
        } else {
            msgViewHolder.ivUnreadMark.setVisibility(View.VISIBLE);
        }

        // The check image is set even while the box is hidden, so it is already correct when the
        // flag turns on.
        if (message.isCheck()) {
            msgViewHolder.ivIsCheck.setImageResource(R.drawable.msg_service_check);
        } else {
            msgViewHolder.ivIsCheck.setImageResource(R.drawable.msg_service_uncheck);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        MsgViewHolder msgViewHolder = (MsgViewHolder) holder;
        // An empty payload list is handed to the superclass for normal handling.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(msgViewHolder, position, payloads);
            return;
        } else {
            // Only the first payload is read, and it must be a Boolean or the cast throws; true
            // hides the unread mark, and false leaves the row unchanged.
            if ((boolean) payloads.get(0)) {
                msgViewHolder.ivUnreadMark.setVisibility(View.INVISIBLE);
            }
        }
    }

    class MsgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_service_msg_check)
        ImageView ivIsCheck;
        @BindView(R.id.iv_service_msg_mark)
        ImageView ivUnreadMark;
        @BindView(R.id.tv_service_msg_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_service_msg_time)
        TextView tvTime;
        @BindView(R.id.tv_service_msg_content)
        TextView tvContent;
        @BindView(R.id.tv_service_msg_delete)
        TextView tvDelete;
        @BindView(R.id.ll_service_msg_item)
        LinearLayout llServiceMsg;

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three views share this holder as their listener, and onClick tells them apart by
            // view id.
            llServiceMsg.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
            ivIsCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //items点击事件
                case R.id.ll_service_msg_item:
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition gives the row's current position, which can be
                        // RecyclerView.NO_POSITION while the row is being changed.
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                //删除点击事件
                case R.id.tv_service_msg_delete:
                    if (mOnItemDeleteClickListener != null) {
                        mOnItemDeleteClickListener.OnItemDeleteClickListener(getAdapterPosition());
                    }
                    break;
                //check点击事件
                case R.id.iv_service_msg_check:
                    // Check taps go through the same listener object as delete taps, so with no
                    // delete listener set, check taps are dropped.
                    if (mOnItemDeleteClickListener != null) {
                        mOnItemDeleteClickListener.OnItemCheckClickListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * 格式化消息的时间
     */
    private String formatMessageTime(String messageTime) {
        SimpleDateFormat mdateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat d = new SimpleDateFormat("HH:mm");
        SimpleDateFormat ds = new SimpleDateFormat("MM-dd");
        String newsTime = "";
        //当天则显示具体时间，其他显示月-日
        try {
            // Input must follow yyyy-MM-dd HH:mm:ss in the default locale and time zone; text that
            // fails to parse is returned as it is.
            Date date = mdateformat.parse(messageTime);
            Date nowdate = new Date();
            String currentformatDate = df.format(nowdate);

            // Both sides are reduced to yyyy-MM-dd before comparing. A message stamped today at
            // 09:05:30 shows "09:05", and any other day shows MM-dd with no year, even for earlier
            // years.
            if (df.format(date).equals(currentformatDate)) {
                newsTime = d.format(date).toString();
            } else {
                newsTime = ds.format(date).toString();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            newsTime = messageTime;
        }
        return newsTime;
    }

    /**
     * Public and null until set; every path that uses it checks for null first.
     */
    public OnItemDeleteClickListener mOnItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.mOnItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * 创建多个事件监听器
     */
    public interface OnItemDeleteClickListener {
        void OnItemDeleteClickListener(int position);
        void OnItemCheckClickListener(int position);
    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so callers must notify the adapter after changing it.
        return messageList.size();
    }
}
