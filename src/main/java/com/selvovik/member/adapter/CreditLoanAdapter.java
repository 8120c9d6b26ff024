/*
 * Fills a ListView with credit loan tiers and reuses rows through a holder kept in each row view's
 * tag. Each row shows a one-based index, a min-max amount range and a disbursement time with its
 * unit. It also shows the tier's required documents, whose numeric codes cardList maps to
 * localized names joined with " | ".
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseAdapter;
import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditLoanAdapter extends BaseAdapter<CreditLoan> {

    private String TAG=CreditLoanAdapter.class.getSimpleName();

    public CreditLoanAdapter(Context context, List<CreditLoan> datas) {
        super(context, datas);
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_credit_loan_item, null);
            holder.number = (TextView) convertView.findViewById(R.id.tv_credit_loan_number);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_credit_loan_amount);
            holder.time = (TextView) convertView.findViewById(R.id.tv_credit_loan_time);
            holder.hint = (TextView) convertView.findViewById(R.id.tv_credit_loan_hint);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        CreditLoan creditLoan = getListData().get(position);
        // The addition runs before the string concatenation, so position 0 displays "1".
        holder.number.setText(position+1+"");
        holder.amount.setText(creditLoan.getMinAmount()+"-"+creditLoan.getMaxAmount());
        // The unit text comes from AppUtil.timeUnit, which receives both the unit and the amount
        // of time.
        holder.time.setText(creditLoan.getDisburseTime()+AppUtil.timeUnit(getContext(),creditLoan.getDisburseTimeUnit(),creditLoan.getDisburseTime()));
        List<String> cardList = cardList(getContext(),creditLoan.getHint());

        StringBuffer sb =new StringBuffer();
        // Joins the names with " | " between entries only; for example, codes "1" and "3" give the
        // id card name, then " | ", then the passport name. An empty list leaves the text empty.
        for (int j = 0; j < cardList.size(); j++) {
            if (j==0){
                sb.append(cardList.get(j));
            }else {
                sb.append(" | "+cardList.get(j));
            }
        }
        holder.hint.setText(sb.toString());

        return convertView;
    }

    class ViewHolder{
        // 序号
        TextView number;
        // 额度
        TextView amount;
        // 时间
        TextView time;
        // hint
        TextView hint;
    }



    // 文件验证类型
    private List<String> cardList(Context context, List<String> list){
        // Maps document codes "1" to "9" to their string resources in input order. Codes outside
        // that range are skipped. A null list, or a null element, throws, since switching on a
        // null String throws NullPointerException.
        List<String> cards=new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i)){
                case "1":
                    cards.add(context.getString(R.string.id_card));
                    break;
                case "2":
                    cards.add(context.getString(R.string.family_book_line));
                    break;
                case "3":
                    cards.add(context.getString(R.string.passport));
                    break;
                case "4":
                    cards.add(context.getString(R.string.house_mortgage));
                    break;
                case "5":
                    cards.add(context.getString(R.string.car_mortgage));
                    break;
                case "6":
                    cards.add(context.getString(R.string.working_certificate_line));
                    break;
                case "7":
                    cards.add(context.getString(R.string.government_employee));
                    break;
                case "8":
                    cards.add(context.getString(R.string.family_relation_authentication_line));
                    break;

                case "9":
                    cards.add(context.getString(R.string.land_mortgage));
                    break;
            }
        }
        return cards;
    }

}
