/*
 * Renders loan contract summaries as list rows for an AdapterView: barcode, product name,
 * formatted loan amount and balance, time, and remaining periods. A holder is created and tagged
 * when a row is first inflated and reused for recycled rows. Every field is then filled from the
 * summary at the position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanContractSummary;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class LoanContractsAdapter extends BaseAdapter<LoanContractSummary> {

    public LoanContractsAdapter(Context context, List<LoanContractSummary> mListData) {
        super(context, mListData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a null convertView causes inflation, so the six lookups happen once per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_loan_contracts_list_item, null);
            viewHolder.barcode = (TextView) convertView.findViewById(R.id.tv_loan_contracts_barcode);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.tv_loan_contracts_amount);
            viewHolder.balance = (TextView) convertView.findViewById(R.id.tv_loan_contracts_balance);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_loan_contracts_time);
            viewHolder.leftPeriod = (TextView) convertView.findViewById(R.id.tv_loan_contracts_left_period);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LoanContractSummary loanContract = (LoanContractSummary) getListData().get(position);
        viewHolder.barcode.setText(loanContract.getBarcode());
        viewHolder.productName.setText(loanContract.getProductName());
        // The amount and balance lines are a label string followed directly by the FormatUtil
        // result, with nothing inserted between the two.
        viewHolder.amount.setText(getContext().getString(R.string.loan_amount_colon) + FormatUtil.formatAmount(loanContract.getLoanAmount()));
        viewHolder.balance.setText(getContext().getString(R.string.balance_colon) + FormatUtil.formatAmount(loanContract.getBalance()));
        viewHolder.time.setText(loanContract.getTime());
        // Remaining periods are appended exactly as returned, without any formatting.
        viewHolder.leftPeriod.setText(getContext().getString(R.string.left_period_colon) + loanContract.getLeftPeriod());

        return convertView;
    }

    /**
     * Per-row cache of child views, kept in the row view's tag.
     */
    class ViewHolder {
        TextView barcode;
        TextView productName;
        TextView amount;
        TextView balance;
        TextView time;
        TextView leftPeriod;
    }
}
