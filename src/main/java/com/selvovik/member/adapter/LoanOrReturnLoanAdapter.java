/*
 * Lists loan and repayment records grouped by month for an AdapterView. Each row shows its month
 * title, contract number, time, amount and currency. The month title is visible only when the row
 * starts a new month compared with the row before it, so the grouping relies on records of the
 * same month being adjacent in the list. Rows reuse a holder kept in the view's tag.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanOrRetunLoanItem;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class LoanOrReturnLoanAdapter extends BaseAdapter<LoanOrRetunLoanItem> {

    public LoanOrReturnLoanAdapter(Context context, List<LoanOrRetunLoanItem> mListData) {
        super(context, mListData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_loan_or_return_loan_list_item, null);
            viewHolder.timeTitle = (TextView) convertView.findViewById(R.id.tv_loan_return_loan_time_title);
            viewHolder.contractSn = (TextView) convertView.findViewById(R.id.tv_loan_return_loan_contract_sn);
            viewHolder.contractTime = (TextView) convertView.findViewById(R.id.tv_loan_return_loan_contract_time);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.tv_loan_return_loan_amount);
            viewHolder.amountUnit = (TextView) convertView.findViewById(R.id.tv_loan_return_loan_amount_unit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LoanOrRetunLoanItem loanHistory = (LoanOrRetunLoanItem) getListData().get(position);
        viewHolder.timeTitle.setText(loanHistory.getMonthtime());
        // The contract line is the label string, one space, then the contract number.
        viewHolder.contractSn.setText(getContext().getString(R.string.insurance_contract_sn) + " " + loanHistory.getContractsn());
        viewHolder.contractTime.setText(loanHistory.getCreatetime());
        viewHolder.amount.setText(FormatUtil.formatAmountString(loanHistory.getAmount()));
        viewHolder.amountUnit.setText(loanHistory.getCurrency());

        // Show the month header only on the first item of each month
        if (position == 0) {
            // The first row always shows its month title, since there is no previous row to
            // compare with.
            viewHolder.timeTitle.setVisibility(View.VISIBLE);
        } else {
            // Compares this row's month with the previous row's. For months A, A, B, the title
            // shows on rows 0 and 2 only. Both branches set visibility because recycled views keep
            // their previous state.
            if (((LoanOrRetunLoanItem) getListData().get(position - 1)).getMonthtime()
                    .equals(((LoanOrRetunLoanItem) getListData().get(position)).getMonthtime())) {
                viewHolder.timeTitle.setVisibility(View.GONE);
            } else {
                viewHolder.timeTitle.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView timeTitle;
        TextView contractSn;
        TextView contractTime;
        TextView amount;
        TextView amountUnit;
    }
}
