/*
 * Lists insurance beneficiaries in a ListView, showing each one's sequence number, name and phone.
 * getView inflates a row only when no recycled view is given, caches the three TextViews in a
 * tagged ViewHolder, and then fills them from the list element at the position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.InsuranceBeneficiaryItem;

import java.util.List;

public class InsuranceBeneficiariesAdapter extends BaseAdapter<InsuranceBeneficiaryItem> {

    public InsuranceBeneficiariesAdapter(Context context, List<InsuranceBeneficiaryItem> insuranceBeneficiaries) {
        super(context, insuranceBeneficiaries);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            // Inflating with a null root attaches nothing to the parent, as a ListView requires;
            // it also ignores the layout root's own layout parameters.
            convertView = getLayoutInflater().inflate(R.layout.layout_insurance_beneficiary_item, null);
            viewHolder.sequence = (TextView) convertView.findViewById(R.id.tv_sequence);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        InsuranceBeneficiaryItem item = getListData().get(position);
        // Appending "" turns the index into text. This makes the CharSequence overload run, so a
        // numeric index is not taken as a string resource id by setText(int).
        viewHolder.sequence.setText(item.getBenefitIndex() + "");
        viewHolder.name.setText(item.getBenefitName());
        viewHolder.phone.setText(item.getBenefitPhone());
        return convertView;
    }

    class ViewHolder {
        TextView sequence, name, phone;
    }
}
