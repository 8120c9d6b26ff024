/*
 * Supplies rows for a disbursement schedule list, each with a status icon, the disbursable date
 * and the principal, reusing row views through a holder kept in the view tag. The status icon is
 * chosen in a fixed order: state "100" first, then an overdue flag of 1; otherwise the icon is
 * hidden.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class WithdrawDisbursementAdapter extends BaseAdapter<ContractDisbursementScheme> {

    public WithdrawDisbursementAdapter(Context context, List<ContractDisbursementScheme> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Child views are looked up only when a row is first inflated; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with no parent, so the layout parameters on the item layout's root are not
            // applied.
            convertView = getLayoutInflater().inflate(R.layout.layout_withdraw_detail_list_item, null);
            holder.ivStateFinished = (ImageView) convertView.findViewById(R.id.iv_state_finished);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContractDisbursementScheme data = getListData().get(position);
        // State "100" is checked before the overdue flag, so a row that is both shows the finished
        // icon.
        if ("100".equals(data.getState())) {
            holder.ivStateFinished.setVisibility(View.VISIBLE);
            holder.ivStateFinished.setImageResource(R.drawable.icon_schema_finished);
        } else if (data.getIs_overdue() == 1) {
            holder.ivStateFinished.setVisibility(View.VISIBLE);
            holder.ivStateFinished.setImageResource(R.drawable.icon_schema_overdue);
        } else {
            // INVISIBLE keeps the icon's space in the row, and this branch also hides an icon left
            // over from a recycled row.
            holder.ivStateFinished.setVisibility(View.INVISIBLE);
        }
        holder.tvDate.setText(data.getDisbursable_date());
        // Principal passes through FormatUtil.formatDouble before formatAmount builds the
        // displayed text.
        holder.tvAmount.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(data.getPrincipal())));

        return convertView;
    }

    class ViewHolder {
        ImageView ivStateFinished;
        TextView tvAmount;
        TextView tvDate;
    }
}
