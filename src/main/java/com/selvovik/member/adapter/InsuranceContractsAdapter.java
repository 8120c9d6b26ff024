/*
 * Shows insurance contract summaries in a ListView: barcode, product, start date, fee and insured
 * amount. Rows are inflated once, their five TextViews cached in a ViewHolder stored as the view
 * tag, and every field is rewritten on each call, so recycled rows show only the current element's
 * data.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.InsuranceContractSummary;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class InsuranceContractsAdapter extends BaseAdapter<InsuranceContractSummary> {

    public InsuranceContractsAdapter(Context context, List<InsuranceContractSummary> insuranceContracts) {
        super(context, insuranceContracts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_insurance_contracts_list_item, null);
            viewHolder.barcode = (TextView) convertView.findViewById(R.id.tv_insurance_contracts_barcode);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.startTime = (TextView) convertView.findViewById(R.id.tv_insurance_contracts_time);
            viewHolder.insuranceFee = (TextView) convertView.findViewById(R.id.tv_insurance_contracts_insurance_fee);
            viewHolder.insuredAmount = (TextView) convertView.findViewById(R.id.tv_insurance_contracts_insured_amount);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        InsuranceContractSummary item = getListData().get(position);
        viewHolder.barcode.setText(item.getBarcode());
        // Product and item names are joined as "product - item". For example, "Health" and "Basic"
        // show "Health - Basic".
        viewHolder.productName.setText(item.getProductName() + " - " + item.getProductItemName());
        viewHolder.startTime.setText(item.getStartDate());
        // Fee and insured amount are turned into double and formatted by FormatUtil, then followed
        // by a space and the contract's currency, giving "<formatted amount> <currency>". The
        // currency shown is the item's own, not a fixed symbol.
        viewHolder.insuranceFee.setText(FormatUtil.formatAmount(item.getInsuranceFee().doubleValue()) + " " + item.getCurrency());
        viewHolder.insuredAmount.setText(FormatUtil.formatAmount(item.getInsuredAmount().doubleValue()) + " " + item.getCurrency());
        return convertView;
    }

    class ViewHolder {
        TextView barcode, productName, startTime, insuranceFee, insuredAmount;
    }
}
