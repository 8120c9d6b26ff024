/*
 * Shows one row per CalculationResult: product name, total repayment, interest rate and total
 * interest, each prefixed by a localized label. getView recycles rows through a ViewHolder stored
 * as the view's tag and builds a new row only when none is passed in. The context and the list are
 * handed to BaseAdapter and also kept in this class. Rows are read through this class's own
 * reference to the list.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.CalculationResult;

import java.util.List;

public class CalculationResultAdapter extends BaseAdapter<CalculationResult> {
    /**
     * These are the same objects given to the superclass, kept here for getString and for row
     * lookup.
     */
    private Context mContext;
    private List<CalculationResult> calculationResultList;

    public CalculationResultAdapter(Context context, List<CalculationResult> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.calculationResultList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            // The four text views are looked up only on a fresh row; recycled rows take them from
            // the tag.
            convertView = getLayoutInflater().inflate(R.layout.layout_calculation_result_item, null);
            holder.productNameView = (TextView) convertView.findViewById(R.id.tv_calcualtion_product_name);
            holder.totalPaymentView = (TextView) convertView.findViewById(R.id.tv_calcualtion_total_payment);
            holder.interestView = (TextView) convertView.findViewById(R.id.tv_calcualtion_interest);
            holder.totalInterestView = (TextView) convertView.findViewById(R.id.tv_calcualtion_total_interest);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CalculationResult result = calculationResultList.get(position);
        holder.productNameView.setText(result.getProductName());
        holder.totalPaymentView.setText(mContext.getString(R.string.total_repayment_colon) + result.getTotalPayment());
        // Interest rate type "0" gets a " %" suffix, so rate "5.5" shows as the interest label
        // plus "5.5 %". Any other type, including null, shows the rate text unchanged. equals is
        // called on the constant, so a null type does not throw.
        if ("0".equals(result.getInterestRateType())) {
            holder.interestView.setText(mContext.getString(R.string.interest_colon) + result.getInterestRate() + " %");
        } else {
            holder.interestView.setText(mContext.getString(R.string.interest_colon) + result.getInterestRate());
        }

        // Every text is set on each call, so a recycled row never keeps an earlier result's
        // values.
        holder.totalInterestView.setText(mContext.getString(R.string.total_interest_colon) + result.getTotalInterest());

        return convertView;
    }

    class ViewHolder {
        TextView productNameView;
        TextView totalPaymentView;
        TextView interestView;
        TextView totalInterestView;
    }
}
