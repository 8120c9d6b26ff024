/*
 * Shows past loan applications as list rows: contract number, creation date, applied amount and
 * currency. Rows reuse recycled views through a tagged holder, and each bind sets all four text
 * views from the item at the position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class LoanHistoryAdapter extends BaseAdapter<LoanHistoryItem> {

    public LoanHistoryAdapter(Context context, List<LoanHistoryItem> mListData) {
        super(context, mListData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookup happen only for a new row. Recycled rows reuse the holder
        // taken from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_loan_history_item, null);
            viewHolder.contractSn = (TextView) convertView.findViewById(R.id.tv_loan_history_contract_sn);
            viewHolder.contractTime = (TextView) convertView.findViewById(R.id.tv_loan_history_contract_time);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.tv_loan_history_amount);
            viewHolder.amountUnit = (TextView) convertView.findViewById(R.id.tv_loan_history_amount_unit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LoanHistoryItem loanHistory = (LoanHistoryItem) getListData().get(position);
        viewHolder.contractSn.setText(loanHistory.getContract_sn());
        // Reformats create_time from the full timestamp pattern to the date-only pattern, dropping
        // the time of day. What happens with input of another shape depends on DateUtil.
        viewHolder.contractTime.setText(DateUtil.formatDate(loanHistory.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Amount and currency go into separate views, and the currency is shown as stored.
        viewHolder.amount.setText(FormatUtil.formatAmountString(loanHistory.getApply_amount()));
        viewHolder.amountUnit.setText(loanHistory.getCurrency());

        return convertView;
    }

    class ViewHolder {
        TextView contractSn;
        TextView contractTime;
        TextView amount;
        TextView amountUnit;
    }
}
