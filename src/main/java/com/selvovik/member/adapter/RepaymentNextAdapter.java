/*
 * Lists upcoming repayment schedule entries from the base adapter's data. Each row shows the
 * receivable date cut to yyyy-MM-dd, the contract number after its label, the total payable amount
 * formatted by FormatUtil with its currency, the scheme name, and a check box set from the entry's
 * isCheck flag. The box only mirrors that flag, since no listener is attached here. Changing
 * isCheck on an entry and redrawing the list is what moves the box, and every getView call
 * overwrites it from the data.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.RepaymentBean;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 还款计划adapter
 */

public class RepaymentNextAdapter extends BaseAdapter<RepaymentBean.NextRepaymentSchemaDetail> {


    public RepaymentNextAdapter(Context context, List<RepaymentBean.NextRepaymentSchemaDetail> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            // A null parent drops the root's layout params; the holder with its six views is
            // stored in the tag.
            convertView = getLayoutInflater().inflate(R.layout.layout_repayment_next_list_item, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_repayment_next);
            holder.time = (TextView) convertView.findViewById(R.id.tv_repayment_next_time);
            holder.sn = (TextView) convertView.findViewById(R.id.tv_repayment_next_sn);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_repayment_next_amount);
            holder.currency = (TextView) convertView.findViewById(R.id.tv_repayment_next_amount_currency);
            holder.state = (TextView) convertView.findViewById(R.id.tv_repayment_next_state);
            convertView.setTag(holder);
        }


        // Read for new and reused rows alike, so the tag must always hold a ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        RepaymentBean.NextRepaymentSchemaDetail nextRepaymentSchedule = getListData().get(position);

        // Keeps only the day part of a "yyyy-MM-dd HH:mm:ss" receivable date.
        holder.time.setText(DateUtil.formatDate(nextRepaymentSchedule.getReceivable_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        holder.sn.setText(getContext().getString(R.string.contract_sn) + " " + nextRepaymentSchedule.getContract_sn());
        holder.currency.setText(nextRepaymentSchedule.getCurrency());
        double amount = nextRepaymentSchedule.getTotal_payable_amount();
        holder.amount.setText(FormatUtil.formatAmount(amount));
        holder.state.setText(nextRepaymentSchedule.getScheme_name());
        // Set on every call so a reused row never keeps the previous entry's tick.
        holder.checkBox.setChecked(nextRepaymentSchedule.isCheck());
        return convertView;
    }

    class ViewHolder {
        CheckBox checkBox;
        TextView time;
        TextView sn;
        TextView amount;
        TextView currency;
        TextView state;
    }

}
