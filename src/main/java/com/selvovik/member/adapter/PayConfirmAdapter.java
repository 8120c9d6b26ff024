/*
 * Shows each string from the list in one TextView per row of a ListView. getView reuses the
 * recycled convertView and the holder stored in its tag, so each row's TextView is looked up only
 * once.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;

import java.util.List;

public class PayConfirmAdapter extends BaseAdapter<String> {
    public PayConfirmAdapter(Context mContext, List<String> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder is created and tagged only when a row is first inflated. A recycled row gets
        // its holder back from the tag below.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent ignores the layout params on the item layout's root.
            convertView = getLayoutInflater().inflate(R.layout.layout_pay_confirm_list_item, null);
            holder.passwordNumber = (TextView) convertView.findViewById(R.id.tv_pay_password_number);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        // Each position shows exactly the string at that index, with no formatting.
        String password = getListData().get(position);
        holder.passwordNumber.setText(password);
        return convertView;
    }

    class ViewHolder {
        TextView passwordNumber;    // 密码

    }
}
