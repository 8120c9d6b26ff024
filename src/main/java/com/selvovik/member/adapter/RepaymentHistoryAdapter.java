/*
 * Fills a list view with repayment history rows taken from the base adapter's list. Each row shows
 * a contract number, a time, the payer amount formatted by FormatUtil.formatAmountString, and the
 * payer currency. The type string given at construction decides which time is shown. A new row
 * inflates the layout and stores a holder with its four text views in the view's tag, and every
 * call reads that holder back.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 还款历史记录适配器
 */

public class RepaymentHistoryAdapter extends BaseAdapter<RepaymentHistoryItem> {

    /**
     * "1" selects the creation time; any other value, null included, selects the receivable date.
     */
    private String mType;

    public RepaymentHistoryAdapter(Context context, List<RepaymentHistoryItem> list, String type) {
        super(context, list);
        mType = type;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            // A null parent means the layout root's own layout params are dropped and the list
            // applies its defaults.
            convertView = getLayoutInflater().inflate(R.layout.layout_repayment_history_item, null);

            holder.contractSn = (TextView) convertView.findViewById(R.id.tv_repayment_history_contract_sn);
            holder.contractTime = (TextView) convertView.findViewById(R.id.tv_repayment_history_contract_time);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_repayment_history_amount);
            holder.currency = (TextView) convertView.findViewById(R.id.tv_repayment_history_currency);
            convertView.setTag(holder);
        }

        // This runs for new and reused views alike, so the tag set above must always hold a
        // ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        RepaymentHistoryItem repaymentHistoryItem = getListData().get(position);
        // The constant comes first, so a null mType takes the else branch without throwing.
        if ("1".equals(mType)) {
            holder.contractTime.setText(repaymentHistoryItem.getCreatetime());
        } else {
            // Only the day part of the "yyyy-MM-dd HH:mm:ss" receivable date is shown.
            holder.contractTime.setText(DateUtil.formatDate(repaymentHistoryItem.getReceivableDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }
        holder.contractSn.setText(repaymentHistoryItem.getContractsn());
        holder.amount.setText(FormatUtil.formatAmountString(repaymentHistoryItem.getPayer_amount()));
        holder.currency.setText(repaymentHistoryItem.getPayer_currency());
        return convertView;
    }

    class ViewHolder {
        TextView contractSn;
        TextView contractTime;
        TextView amount;
        TextView currency;
    }
}
