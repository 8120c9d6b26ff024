/*
 * A ListView adapter that shows insurance items, each row with a checkbox, name, coverage and
 * price, and keeps each row's checked state in mChecked at the same index as the item. The
 * constructor fills mChecked with one false per item. getView reuses or inflates a row, rebinds
 * its click listener to the current position, and then restores the checkbox from mChecked. The
 * list must not grow after construction, because mChecked is sized only once.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.WithdrawInsurance;

import java.util.ArrayList;
import java.util.List;

public class WithdrawInsuranceAdapter extends BaseAdapter<WithdrawInsurance> {
    /**
     * Index i holds the checked state of list item i; it outlives recycled row views, which is why
     * the state is not read from the checkbox.
     */
    public List<Boolean> mChecked = new ArrayList<>();

    public WithdrawInsuranceAdapter(Context context, List<WithdrawInsurance> list) {
        super(context, list);
        // One entry per item, so mChecked.get(position) in getView has a value for every row.
        for (int i = 0; i < getListData().size(); i++) {
            mChecked.add(false);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view; the holder stored as the tag lets
        // later calls skip the findViewById lookups.
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_withdraw_insurance_list_item, null);
            viewHolder.nameCheckBox = convertView.findViewById(R.id.cb_insurance_name);
            viewHolder.itemNameText = convertView.findViewById(R.id.tv_insurance_item_name);
            viewHolder.fixedAmountText = convertView.findViewById(R.id.tv_insurance_item_fixed_amount);
            viewHolder.fixedPriceText = convertView.findViewById(R.id.tv_insurance_item_fixed_price);
            convertView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Rebound on every call so a recycled row updates its current position
        holder.nameCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox mCheckBox = (CheckBox) v;
                // A CheckBox toggles itself before its click listener runs, so isChecked() already
                // holds the new state.
                mChecked.set(position, mCheckBox.isChecked());
            }
        });
        WithdrawInsurance nextInsurance = getListData().get(position);

        holder.itemNameText.setText(nextInsurance.getItemName());
        // The label resource is concatenated with the raw amount, e.g. the label followed by 1000.
        holder.fixedAmountText.setText(getContext().getString(R.string.coverage_colon) +
                nextInsurance.getFixedAmount());
        holder.fixedPriceText.setText(getContext().getString(R.string.price_colon) +
                nextInsurance.getFixedPrice());
        // setChecked does not fire the OnClickListener, so restoring the state here does not write
        // back into mChecked.
        holder.nameCheckBox.setChecked(mChecked.get(position));

        return convertView;
    }

    class ViewHolder {
        CheckBox nameCheckBox;
        TextView itemNameText;
        TextView fixedAmountText, fixedPriceText;
    }
}
