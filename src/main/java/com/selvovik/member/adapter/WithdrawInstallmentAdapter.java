/*
 * Supplies rows for an installment schedule list in the same row layout as the disbursement list,
 * reusing row views through a holder kept in the view tag. The status icon is chosen in a fixed
 * order: state "-1" shows the invalid icon, then "100" the finished icon, then an overdue flag of
 * 1 the overdue icon; otherwise it is hidden. The receivable date is reformatted from a date-time
 * to a date.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class WithdrawInstallmentAdapter extends BaseAdapter<ContractInstallmentScheme> {

    public WithdrawInstallmentAdapter(Context context, List<ContractInstallmentScheme> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Child views are looked up only when a row is first inflated; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = getLayoutInflater().inflate(R.layout.layout_withdraw_detail_list_item, null);
            holder.ivStateFinished = (ImageView) convertView.findViewById(R.id.iv_state_finished);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContractInstallmentScheme data = getListData().get(position);
        // Checked first, so state "-1" shows the invalid icon even when the overdue flag is 1.
        if ("-1".equals(data.getState())) {
            holder.ivStateFinished.setVisibility(View.VISIBLE);
            holder.ivStateFinished.setImageResource(R.drawable.icon_schema_invalid);
        } else if ("100".equals(data.getState())) {
            holder.ivStateFinished.setVisibility(View.VISIBLE);
            holder.ivStateFinished.setImageResource(R.drawable.icon_schema_finished);
        } else if (data.getIs_overdue() == 1) {
            holder.ivStateFinished.setVisibility(View.VISIBLE);
            holder.ivStateFinished.setImageResource(R.drawable.icon_schema_overdue);
        } else {
            // This branch also hides an icon left over from a recycled row, while INVISIBLE keeps
            // its space.
            holder.ivStateFinished.setVisibility(View.INVISIBLE);
        }
        // The receivable date is expected as yyyy-MM-dd HH:mm:ss and shown as yyyy-MM-dd, so the
        // time part is dropped.
        holder.tvDate.setText(DateUtil.formatDate(data.getReceivable_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Unlike the disbursement list, the amount goes straight to formatAmount without
        // formatDouble.
        holder.tvAmount.setText(FormatUtil.formatAmount(data.getAmount()));

        return convertView;
    }

    class ViewHolder {
        ImageView ivStateFinished;
        TextView tvAmount;
        TextView tvDate;
    }
}
