/*
 * Lists the payment schedule of an insurance plan in a ListView, one row per installment with its
 * payable date, amount and state. getView inflates a row only when no recycled view is given,
 * keeps the three TextViews in a ViewHolder stored as the tag, and fills them from the plan
 * element at the position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.InsurancePlan;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class InsurancePlanAdapter extends BaseAdapter<InsurancePlan> {

    public InsurancePlanAdapter(Context context, List<InsurancePlan> insurancePlans) {
        super(context, insurancePlans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_insurance_plan_item, null);
            viewHolder.payableTime = (TextView) convertView.findViewById(R.id.tv_plan_payable_time);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.tv_plan_amount);
            viewHolder.state = (TextView) convertView.findViewById(R.id.tv_plan_state);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        InsurancePlan plan = getListData().get(position);
        // The label comes from the payment_time string resource, so it follows the device locale,
        // and is joined to the raw payable date with ": ".
        viewHolder.payableTime.setText(getContext().getString(R.string.payment_time) + ": " + plan.getPayableDate());
        // The amount passes through FormatUtil.formatDouble and then formatAmount, and is always
        // prefixed with "$ " whatever the plan's currency.
        viewHolder.amount.setText("$ " + FormatUtil.formatAmount(FormatUtil.formatDouble(plan.getAmount())));
        viewHolder.state.setText(plan.getState());
        return convertView;
    }

    class ViewHolder {
        TextView payableTime, amount, state;
    }
}
