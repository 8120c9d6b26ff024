/*
 * Lists plain strings for a selection dialog, one TextView row per entry. Rows are reused through
 * a ViewHolder kept in each view's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;

import java.util.List;

public class SelectCurrencyDialogAdapter extends BaseAdapter<String> {

    public SelectCurrencyDialogAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and looked up. A recycled row returns its holder from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_down_dialog_list_item, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_insurance_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String item = getListData().get(position);
        // The string is shown unchanged, and a null entry leaves the TextView empty.
        holder.tvName.setText(item);
        return convertView;
    }


    class ViewHolder {
        TextView tvName;
    }
}
