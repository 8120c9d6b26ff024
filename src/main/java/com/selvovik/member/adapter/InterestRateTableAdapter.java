/*
 * Shows savings packages as a table in a RecyclerView: one header row of label strings, then one
 * row per package, on alternating background colours. getItemCount adds the header row, and
 * onBindViewHolder maps each later position back to a list index. Every row uses the same inflated
 * layout and holder type.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.SavingsPackageBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class InterestRateTableAdapter extends BaseRvAdapter{
    private Context mContext;

    /**
     * Package list. The adapter keeps the caller's list object and reads it on every bind and
     * every item count.
     */
    private List<SavingsPackageBean> data;

    public InterestRateTableAdapter(Context context, List<SavingsPackageBean> data){
        this.data = data;
        this.mContext = context;
    }

    @Override
    public RateRangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_terminal_savings_interest_rate_item,parent,false);
        return new RateRangeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position){
        RateRangeViewHolder viewHolder = (RateRangeViewHolder) holder;
        // Row 0 is the table header; data rows are shifted by one
        if (position == 0){
            viewHolder.tvTerms.setText(mContext.getResources().getString(R.string.investment_time));
            viewHolder.tvInterestRate.setText(mContext.getResources().getString(R.string.yearly_interest_rate));
            viewHolder.tvInvestmentAmount.setText(mContext.getResources().getString(R.string.savings_amount_range));
        }else {
            // Position 3 reads data.get(2), the third package, because row 0 is the header.
            SavingsPackageBean savingsPackageBean = data.get(position - 1);
            viewHolder.tvTerms.setText(savingsPackageBean.getPackage_name());
            // The rate is shown as the raw value with a percent sign appended, so "4.5" is
            // displayed as "4.5%".
            viewHolder.tvInterestRate.setText(savingsPackageBean.getInterest_rate()+"%");
            // The amount column runs from the lowest deposit per time to the highest deposit per
            // client, joined by " - ". The number format itself comes from FormatUtil.
            viewHolder.tvInvestmentAmount.setText(FormatUtil.formatAmountStringNoDecimal(savingsPackageBean.getLimit_deposit_lowest_per_time())
                    + " - "
                    + FormatUtil.formatAmountStringNoDecimal(savingsPackageBean.getLimit_deposit_highest_per_client()));
        }
        // Stripes count the header: even positions (the header, then the second, fourth and later
        // packages) get colorTextColor7, and odd ones get white. Both branches set a colour
        // because a recycled holder keeps its last background.
        if ((position % 2) == 0){
            viewHolder.mLlInterestRate.setBackgroundResource(R.color.colorTextColor7);
        }else {
            viewHolder.mLlInterestRate.setBackgroundResource(R.color.colorWhite);
        }
    }

    @Override
    public int getItemCount(){
        // An empty list yields zero rows, so a lone header is never shown. Three packages give
        // four rows.
        return data.size() == 0 ? 0 : data.size() + 1;

    }

    class RateRangeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_terminal_savings_interest_rate_item)
        LinearLayout mLlInterestRate;

        @BindView(R.id.tv_terminal_savings_terms_item)
        TextView tvTerms;

        @BindView(R.id.tv_terminal_savings_investment_amount_item)
        TextView tvInvestmentAmount;

        @BindView(R.id.tv_terminal_savings_interest_rate_item)
        TextView tvInterestRate;

        public RateRangeViewHolder(View v){
            super(v);
            // Fills the annotated fields with the matching views found inside v.
            ButterKnife.bind(this, v);
        }
    }
}
