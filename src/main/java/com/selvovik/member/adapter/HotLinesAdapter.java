/*
 * Fills a ListView with hotline phone numbers, one text row per string. The base adapter supplies
 * the inflater and the list. getView reuses convertView when given one and keeps the row's
 * TextView in a ViewHolder stored as the view's tag, so findViewById runs only for newly inflated
 * rows.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;

import java.util.List;

public class HotLinesAdapter extends BaseAdapter<String> {
    public HotLinesAdapter(Context context, List<String> strings) {
        super(context, strings);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is passed in. Its holder is attached as
        // the tag, which the cast below relies on for both new and reused rows.
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_hotline_list_item, null);
            viewHolder.phone = (TextView) convertView.findViewById(R.id.tv_hot_line_item_phone);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        String item = getListData().get(position);
        viewHolder.phone.setText(item);
        return convertView;
    }

    class ViewHolder {
        TextView phone;
    }
}
