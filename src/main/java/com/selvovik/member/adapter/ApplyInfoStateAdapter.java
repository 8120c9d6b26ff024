/*
 * Shows prepayment payment records as list rows. Each row has a sequence number starting at 1, the
 * formatted amount followed by its currency, the credit date and a localized state label. getView
 * reuses a recycled row when one is passed in. Otherwise it inflates a row and caches its four
 * text views in a ViewHolder stored as the view's tag. The record for each row comes from the base
 * adapter's list at the same position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.PrepaymentPaymentRecord;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class ApplyInfoStateAdapter extends BaseAdapter<PrepaymentPaymentRecord> {


    public ApplyInfoStateAdapter(Context context, List<PrepaymentPaymentRecord> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_apply_state_list_item, null);
            holder.number = (TextView) convertView.findViewById(R.id.tv_apply_state_number);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_apply_state_amount);
            holder.time = (TextView) convertView.findViewById(R.id.tv_apply_state_time);
            holder.state = (TextView) convertView.findViewById(R.id.tv_apply_state_state);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag on both paths, so a freshly inflated row and a
        // recycled row go through the same binding steps below.
        holder = (ViewHolder) convertView.getTag();
        // Numbering starts at 1, so position 0 shows "1" and position 4 shows "5".
        holder.number.setText((position + 1) + "");

        final PrepaymentPaymentRecord infoStateModel = getListData().get(position);
        holder.amount.setText(FormatUtil.formatAmountString(infoStateModel.getAmount()) + " " + infoStateModel.getCurrency());
        holder.time.setText(DateUtil.formatDate(infoStateModel.getCreditTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        holder.state.setText(state(infoStateModel.getState()));
        return convertView;
    }

    /**
     * Caches the row's text views so findViewById runs only when a row is first inflated, not on
     * every scroll.
     */
    class ViewHolder {
        TextView number;
        TextView amount;
        TextView time;
        TextView state;
    }

    /**
     * Maps the record's state code to a string resource. Any code other than the five listed gives
     * an empty label, so the state cell is left blank.
     */
    private String state(String stateStr) {
        switch (stateStr) {
            case "0":
                return getContext().getString(R.string.new_add);
            case "20":
                return getContext().getString(R.string.processed);
            case "21":
                return getContext().getString(R.string.income_money_failure);
            case "30":
                return getContext().getString(R.string.income_money_success);
            case "100":
                return getContext().getString(R.string.dispose_success);
            default:
                return "";
        }
    }

}
