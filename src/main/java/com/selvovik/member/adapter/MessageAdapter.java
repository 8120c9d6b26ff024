/*
 * Fills a ListView with messages, showing a title, content, a short time and an unread marker per
 * row. getView reuses the row view it is given and keeps that row's looked-up child views in a
 * ViewHolder stored as the view's tag. It then binds the message at the position.
 * formatMessageTime turns the full timestamp into a time of day for today's messages, or a
 * month-day otherwise.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseAdapter<Message> {

    public MessageAdapter(Context context, List<Message> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Child views are found once per inflated row; recycled rows get them back from the tag
        // set below.
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            convertView = getLayoutInflater().inflate(R.layout.layout_promotion_msg_list_item, null);
            viewHolder.title = convertView.findViewById(R.id.tv_message_title);
            viewHolder.time = convertView.findViewById(R.id.tv_message_time);
            viewHolder.content = convertView.findViewById(R.id.tv_message_content);
            viewHolder.unreadMark = convertView.findViewById(R.id.iv_unread_mark);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        Message promotionMessage = getListData().get(position);
        viewHolder.content.setText(promotionMessage.getMessageContent());
        viewHolder.time.setText(formatMessageTime(promotionMessage.getMessageTime()));
        viewHolder.title.setText(promotionMessage.getMessageTitle());
        Log.d("MessageAdapter", "----------" + promotionMessage.isRead());
        if (promotionMessage.isRead()) {
            // INVISIBLE keeps the mark's space, so read and unread rows keep the same layout.
            viewHolder.unreadMark.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.unreadMark.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 格式化消息时间，
     *
     * @param messageTime 消息发送时间
     * @return 消息时间为当天时返回 HH:mm，
     * 消息时间不为当天时返回 MM-dd，解析失败时原样返回
     */
    private String formatMessageTime(String messageTime) {
        // The formatters are created on each call and use the default locale and time zone.
        SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat MD_format = new SimpleDateFormat("MM-dd");
        String dateNow;
        try {
            Date pushTime = allFormat.parse(messageTime);
            dateNow = dateFormat.format(new Date());
            // Same day is decided by comparing yyyy-MM-dd strings. A message from earlier today at
            // 09:05 shows 09:05, and one from any other day shows MM-dd, even if it is from
            // another year.
            if (dateFormat.format(pushTime).equals(dateNow)) {
                return timeFormat.format(pushTime);
            }
            return MD_format.format(pushTime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // Reached only after a parse failure, so the raw text is shown unchanged.
        return messageTime;
    }

    class ViewHolder {
        TextView title, time, content;
        ImageView unreadMark;
    }
}
