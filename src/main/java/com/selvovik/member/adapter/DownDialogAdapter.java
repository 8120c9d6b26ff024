/*
 * Shows a plain list of strings for a drop-down dialog, one text view per row. getView reuses a
 * recycled row's tagged holder, and inflates the row and looks up its text view only when no row
 * is passed in.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;

import java.util.List;

public class DownDialogAdapter extends BaseAdapter<String> {
    public DownDialogAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView){
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_down_dialog_list_item, null);
            holder.tvName = (TextView)convertView.findViewById(R.id.tv_insurance_name);
            // Later calls that receive this row take the holder from its tag.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        String rowCard = getListData().get(position);
        // The string is shown exactly as it is in the list.
        holder.tvName.setText(rowCard);

        return convertView;
    }

    class ViewHolder{
        /*名字*/
        TextView tvName;
    }
}
