/*
 * Supplies rows for a dialog list that shows numbers as month or day counts, reusing each row view
 * through a holder kept in its tag. Each row's text is the list string followed by a unit word,
 * chosen by whether monthOrDay matches the month resource and whether the string is exactly "1".
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;

import java.util.List;

public class SelectMonthDialogAdapter extends BaseAdapter<String> {

    /**
     * Compared with the month string resource on every bind; any other value, null included, gives
     * day units.
     */
    private String monthOrDay;

    public SelectMonthDialogAdapter(Context context, List<String> list, String monthOrDay) {
        super(context, list);
        this.monthOrDay = monthOrDay;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = getLayoutInflater().inflate(R.layout.layout_down_dialog_list_item, null);

            holder.tvInsuranceName = (TextView) convertView.findViewById(R.id.tv_insurance_name);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        String month = getListData().get(position);
        if (getContext().getResources().getString(R.string.month).equals(monthOrDay)) {
            // Example: with monthOrDay equal to the month resource, "1" gets the singular month
            // word and "3" the plural; the match is exact, so "01" also takes the plural.
            holder.tvInsuranceName.setText(month + getContext().getResources().getString("1".equals(month) ? R.string.month : R.string.months));
        } else {
            holder.tvInsuranceName.setText(month + getContext().getResources().getString("1".equals(month) ? R.string.day : R.string.days));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvInsuranceName;
    }
}
