/*
 * Fills a ListView with credit history entries and reuses rows through a holder stored in each row
 * view's tag. Each row shows the creation date, contract number, officer, optional branch, fee and
 * total credit. The credit amount is shown plainly or as a red negative, depending on the contract
 * type. Because rows are recycled, every optional visibility and color is set in both directions
 * on each call.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.CreditHistory;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class CreditHistoryAdapter extends BaseAdapter<CreditHistory> {
    public CreditHistoryAdapter(Context context, List<CreditHistory> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is first created; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_credit_history_list_item, null);
            holder.time = (TextView) convertView.findViewById(R.id.tv_credit_history_time_item);
            holder.contractNo = (TextView) convertView.findViewById(R.id.tv_credit_history_contract_no_item);
            holder.officerName = (TextView) convertView.findViewById(R.id.tv_credit_history_officer_name_item);
            holder.branchName = (TextView) convertView.findViewById(R.id.tv_credit_history_branch_name_item);
            holder.fee = (TextView) convertView.findViewById(R.id.tv_credit_history_fee_item);
            holder.totalCredit = (TextView) convertView.findViewById(R.id.tv_credit_history_total_credit_item);
            // The layout's original text colors are captured once per row so type-1 rows can
            // restore them after a recycled row was painted red.
            holder.totalCreditColors = holder.totalCredit.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CreditHistory creditHistory = getListData().get(position);
        // Keeps only the year-month-day part of the creation timestamp.
        holder.time.setText(DateUtil.formatDate(creditHistory.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        holder.contractNo.setText(getContext().getString(R.string.contract_sn) + creditHistory.getContract_no());
        holder.officerName.setText(getContext().getString(R.string.officer_name) + ":" + creditHistory.getOfficer_name());
        // Both an empty value and the literal string "null" count as no branch, and the line is
        // hidden.
        if (TextUtils.isEmpty(creditHistory.getBranch_name()) || "null".equals(creditHistory.getBranch_name())){
            holder.branchName.setVisibility(View.GONE);
        }else {
            holder.branchName.setText(getContext().getString(R.string.branch_name) + ":" + creditHistory.getBranch_name());
            // Set back to VISIBLE because the recycled row may have hidden it for an earlier
            // entry.
            holder.branchName.setVisibility(View.VISIBLE);
        }

        holder.fee.setText(getContext().getString(R.string.total_fee) + ":" + FormatUtil.formatAmount(creditHistory.getFee()));
        // Type 1 shows the formatted amount in the saved colors; any other type prefixes a minus
        // sign and uses colorRed1, so a total of 500 shows as "-" plus the formatted 500.
        if (creditHistory.getContract_type()==1){
            holder.totalCredit.setText(FormatUtil.formatAmount(creditHistory.getTotal_credit()));
            holder.totalCredit.setTextColor(holder.totalCreditColors);
        }else {
            holder.totalCredit.setText("-"+FormatUtil.formatAmount(creditHistory.getTotal_credit()));
            holder.totalCredit.setTextColor(getContext().getResources().getColor(R.color.colorRed1));
        }
        return convertView;
    }

    class ViewHolder {
        // 时间
        TextView time;
        // 合同号
        TextView contractNo;
        // 业务员姓名
        TextView officerName;
        // 机构名称
        TextView branchName;
        // 费用
        TextView fee;
        // 总计额度
        TextView totalCredit;
        /**
         * Default text colors of totalCredit, read from the freshly inflated row.
         */
        ColorStateList totalCreditColors;
    }
}
