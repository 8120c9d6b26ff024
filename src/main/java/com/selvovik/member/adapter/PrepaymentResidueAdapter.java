/*
 * Lists the remaining prepayment entries. Each row shows its 1-based number, the amount still owed
 * and the prepayment date without its time part.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.PrepaymentResidue;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class PrepaymentResidueAdapter extends BaseAdapter<PrepaymentResidue> {
    public PrepaymentResidueAdapter(Context context, List<PrepaymentResidue> listData) {
        super(context, listData);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null view means a new row must be inflated; otherwise the holder cached in the view's
        // tag is reused.
        View v = view;
        if (v == null) {
            viewHolder = new ViewHolder();
            v = getLayoutInflater().inflate(R.layout.layout_prepayment_residue_list_item, null);
            viewHolder.number = (TextView) v.findViewById(R.id.tv_prepayment_residue_no);
            viewHolder.amount = (TextView) v.findViewById(R.id.tv_prepayment_residue_amount);
            viewHolder.date = (TextView) v.findViewById(R.id.tv_prepayment_residue_date);
            v.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) v.getTag();
        PrepaymentResidue prepaymentResidue = getListData().get(position);
        // The number comes from the position, not the data, so the first row shows 1.
        viewHolder.number.setText((position + 1) + "");
        // The outstanding amount is the scheduled amount less what has been paid, for example 1000
        // - 400 = 600, and is then formatted by FormatUtil.
        double amount = prepaymentResidue.getAmount() - prepaymentResidue.getActualPaymentAmount();
        viewHolder.amount.setText(FormatUtil.formatAmount(amount));
        // The date text is read as yyyy-MM-dd HH:mm:ss and rewritten as yyyy-MM-dd, which drops
        // hours, minutes and seconds.
        viewHolder.date.setText(DateUtil.formatDate(prepaymentResidue.getPrepaymentDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        return v;
    }

    class ViewHolder {
        TextView number;
        TextView amount;
        TextView date;
    }
}
