/*
 * Fills an adapter-backed list view with one row per CalculationResultDetails entry of a
 * calculation's schedule. When getView is handed a recycled row, it finds the row's five text
 * views through the ViewHolder kept as the row's tag. Otherwise it inflates a new row and stores a
 * new holder there. It then writes the entry's scheme index, amount, receivable principal,
 * receivable interest and operation fee. The data list and the inflater come from BaseAdapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.CalculationResultDetails;

import java.util.List;

public class CalculationInsuranceAdapter extends BaseAdapter<CalculationResultDetails> {

    public CalculationInsuranceAdapter(Context context, List<CalculationResultDetails> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so the row and its holder are
        // built here once and reused on later calls.
        if (null == convertView) {
            holder = new ViewHolder();
            // With a null parent, the layout_ attributes on the XML root are not applied during
            // inflation.
            convertView = getLayoutInflater().inflate(R.layout.layout_calculation_insurance_item, null);
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_withdraw_deatil_number);
            holder.interestAndAmountView = (TextView) convertView.findViewById(R.id.tv_withdraw_deatil_interest_and_amount);
            holder.monthAmountView = (TextView) convertView.findViewById(R.id.tv_withdraw_deatil_month_amount);
            holder.monthInterestView = (TextView) convertView.findViewById(R.id.tv_withdraw_deatil_month_interest);
            holder.remainAmountView = (TextView) convertView.findViewById(R.id.tv_withdraw_deatil_ramain_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still shows its previous entry until each of the five fields below is
        // overwritten.
        CalculationResultDetails calculationResultDetails = getListData().get(position);
        holder.numberView.setText(calculationResultDetails.getSchemeIndex());
        // Field-to-value mapping: interestAndAmountView shows the amount, monthAmountView the
        // receivable principal, monthInterestView the receivable interest and remainAmountView the
        // receivable operation fee.
        holder.interestAndAmountView.setText(calculationResultDetails.getAmount());
        holder.monthAmountView.setText(calculationResultDetails.getReceivablePrincipal());
        holder.monthInterestView.setText(calculationResultDetails.getReceivableInterest());
        holder.remainAmountView.setText(calculationResultDetails.getReceivableOperationFee());
        return convertView;
    }

    class ViewHolder {
        TextView numberView;
        TextView interestAndAmountView;
        TextView monthAmountView;
        TextView monthInterestView;
        TextView remainAmountView;

    }
}
