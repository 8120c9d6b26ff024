/*
 * Lists loan repayment log entries. Each row shows the repayment time, the amount formatted
 * together with its currency, and the payment method. A new row inflates the layout and keeps a
 * holder with the three text views in its tag. A reused row takes the holder back from the tag
 * before the fields are filled from the entry at that position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.LoanRepaymentLog;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class RepaymentLogAdapter extends BaseAdapter<LoanRepaymentLog> {


    public RepaymentLogAdapter(Context context, List<LoanRepaymentLog> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // A null parent drops the root layout's params; the list applies defaults.
            convertView = getLayoutInflater().inflate(R.layout.layout_repayment_log_item, null);
            holder.time = (TextView) convertView.findViewById(R.id.tv_repayment_time);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_repayment_amount);
            holder.method = (TextView) convertView.findViewById(R.id.tv_repayment_method);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LoanRepaymentLog log = getListData().get(position);
        holder.time.setText(log.getRepaymentTime());
        // getAmount() must not return null, since doubleValue() is called on it. The double and
        // the log's currency are then formatted together by FormatUtil.
        holder.amount.setText(FormatUtil.formatAmount(log.getAmount().doubleValue(), log.getCurrency()));
        holder.method.setText(log.getMethod());

        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView time;
        TextView amount;
        TextView method;
    }
}
