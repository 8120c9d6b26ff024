/*
 * Fills a list with disbursement records, one row per record showing the date and the amount.
 * getView reuses a recycled row when it is given one. The looked-up text views are kept in the
 * row's tag, so findViewById runs only for newly inflated rows.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanDisbursementLog;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 放款记录适配器
 */

public class DisbursementLogAdapter extends BaseAdapter<LoanDisbursementLog> {

    public DisbursementLogAdapter(Context context, List<LoanDisbursementLog> list) {
        super(context, list);
    }

    static class ViewHolder{
        TextView tvTime;
        TextView tvAmount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView){
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_disbursement_log_item, null);
            holder.tvTime = (TextView)convertView.findViewById(R.id.tv_disbursement_time);
            holder.tvAmount = (TextView)convertView.findViewById(R.id.tv_disbursement_amount);
            // The tag lets later calls that receive this row skip the view lookups.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        LoanDisbursementLog log = getListData().get(position);
        // The create time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as
        // "yyyy-MM-dd", which drops the time of day.
        holder.tvTime.setText(DateUtil.formatDate(log.getCreateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));

        // The amount is converted to a double and formatted with the record's own currency.
        holder.tvAmount.setText(FormatUtil.formatAmount(log.getAmount().doubleValue(), log.getCurrency()));
        return convertView;
    }
}
