/*
 * Shows promotion messages as rows with a title, a compact time, the content and an unread marker.
 * A full bind sets every view. The three-argument onBindViewHolder handles partial updates, where
 * a non-empty payload list touches only the unread marker. Taps anywhere on the row send the
 * adapter position to the listener inherited from BaseRvAdapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class PromotionMessageAdapter extends BaseRvAdapter {

    private Context mContext;
    private List<Message> messageList;

    public PromotionMessageAdapter(Context context, List<Message> messageList) {
        mContext = context;
        this.messageList = messageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_promotion_msg_list_item, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MsgViewHolder msgHolder = (MsgViewHolder) holder;
        Message message = messageList.get(position);
        msgHolder.tvMessageTitle.setText(message.getMessageTitle());
        msgHolder.tvTime.setText(formatMessageTime(message.getMessageTime()));
        msgHolder.tvContent.setText(message.getMessageContent());
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // when a message becomes read.
        if (message.isRead()) {
            msgHolder.ivUnreadMark.setVisibility(View.INVISIBLE);
        } else {
            msgHolder.ivUnreadMark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        MsgViewHolder msgHolder = (MsgViewHolder) holder;
        // With no payloads, the call is passed to the superclass for an ordinary full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(msgHolder, position, payloads);
        } else {
            // a partial update carrying true marks the message as read
            if ((Boolean) payloads.get(0)) {
                msgHolder.ivUnreadMark.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss. A message from today shows only the hour and minute, so
     * 14:05:30 becomes 14:05. Older messages show month and day. Text that cannot be parsed is
     * returned as it was given.
     */
    private String formatMessageTime(String messageTime) {
        SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sameDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sameTimeFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat diffTimeFormat = new SimpleDateFormat("MM-dd");
        try {
            Date origDate = origFormat.parse(messageTime);
            // Today and the message day are compared as yyyy-MM-dd strings in the device's default
            // time zone, so the test works at day granularity.
            String currentDate = sameDateFormat.format(new Date());
            String origDateDate = sameDateFormat.format(origDate);
            if (origDateDate.equals(currentDate)) {
                return sameTimeFormat.format(origDate);
            } else {
                // The year is dropped, so the same month and day in different years look
                // identical.
                return diffTimeFormat.format(origDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // The raw string is the fallback, so a bad timestamp still shows something.
            return messageTime;
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv_unread_mark)
        ImageView ivUnreadMark;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_time)
        TextView tvTime;
        @BindView(R.id.tv_message_content)
        TextView tvContent;

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

}
