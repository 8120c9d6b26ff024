/*
 * Shows a loan contract's penalties in a ListView, one row per penalty with its date and amount.
 * It reuses the withdraw-detail row layout, hides that layout's state icon and right arrow, and
 * fills in the date and the amount with its currency. View lookups are cached in a holder stored
 * as the row's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class PenaltyAdapter extends BaseAdapter<LoanContractDetail.Penalty> {

    public PenaltyAdapter(Context mContext, List<LoanContractDetail.Penalty> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // findViewById runs only for newly inflated rows, and recycled rows read their holder from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_withdraw_detail_list_item, null);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_state_finished);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.rightArrow = (ImageView) convertView.findViewById(R.id.iv_right_arrow);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();
        LoanContractDetail.Penalty item = getListData().get(position);
        // Both icons are hidden on every bind, not only at creation, so the row never shows them.
        holder.stateIcon.setVisibility(View.GONE);
        holder.rightArrow.setVisibility(View.GONE);
        // The creation time is shown as a day only, without its time part.
        holder.date.setText(DateUtil.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // The formatted penalty amount and the currency are joined by one space.
        holder.amount.setText(FormatUtil.formatAmountString(item.getPenalty_amount())+" "+item.getCurrency());

        return convertView;
    }

    class ViewHolder {
        ImageView stateIcon;
        TextView amount;
        TextView date;
        ImageView rightArrow;
    }
}
