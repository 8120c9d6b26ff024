/*
 * Lists loan amount ranges in a RecyclerView as a header row plus one row per currency entry. Each
 * row shows an amount range beside either a day range or a service fee. The choice is fixed by the
 * key passed to the constructor and applies to the header and to every data row alike.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.LoanCurrencyBean;

import java.util.List;

public class LoanAmountRangeAdapter extends BaseRvAdapter{
    private Context mContext;
    /**
     * Mode key. Only the exact value "fix_repayment_date" switches the second column to service
     * fees; null or any other value keeps day ranges.
     */
    private String mSpecialKey;

    private List<LoanCurrencyBean> data;

    public LoanAmountRangeAdapter(Context context, List<LoanCurrencyBean> data, String specialKey){
        this.mSpecialKey = specialKey;
        this.data = data;
        this.mContext = context;
    }

    @Override
    public RangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loan_amount_range_item,parent,false);
        return new RangeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position){
        RangeViewHolder viewHolder = (RangeViewHolder) holder;
        // Fixed repayment date products show a service fee instead of a day range
        boolean isSpecial = "fix_repayment_date".equals(mSpecialKey);
        // Row 0 is the header, and data row n reads data.get(n - 1).
        if (position == 0){
            viewHolder.tvRangeAmount.setText(mContext.getResources().getString(R.string.loan_amount_range));
            CharSequence specialText = "";
            if (isSpecial) {
                specialText = mContext.getResources().getString(R.string.service_fee);
            } else {
                specialText = mContext.getResources().getString(R.string.loan_day_range);
            }
            viewHolder.tvRangeDay.setText(specialText);
        }else {
            LoanCurrencyBean currencyBean = data.get(position - 1);
            // Removes every ".00" from the bounds, so "1000.00" and "5000.00" give "1000 ～ 5000".
            // A value such as "1000.50" is left unchanged.
            viewHolder.tvRangeAmount.setText(currencyBean.getLoan_size_min().replace(".00","")
                    + " ～ "
                    + currencyBean.getLoan_size_max().replace(".00",""));
            CharSequence specialText = "";
            if (isSpecial) {
                specialText = currencyBean.getSpecial_service_fee();
            } else {
                // Day range joined by " ～ ", so 7 and 30 give "7 ～ 30".
                specialText = currencyBean.getMin_term_days() + " ～ " + currencyBean.getMax_term_days();
            }
            viewHolder.tvRangeDay.setText(specialText);
        }
    }

    @Override
    public int getItemCount(){
        // No header is shown for an empty list. Two entries give three rows.
        return data.size() > 0 ? data.size() + 1 : 0;
    }

    class RangeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_loan_range_days)
        TextView tvRangeDay;

        @BindView(R.id.tv_loan_range_amount)
        TextView tvRangeAmount;

        public RangeViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
