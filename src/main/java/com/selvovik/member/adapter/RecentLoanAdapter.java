/*
 * Lists recent loan and repayment records. Each row shows a date, an amount, a currency and a
 * state label whose colour depends on the record type. onCreateViewHolder inflates the row and the
 * holder binds its views. onBindViewHolder fills them from one RecentLoanRepayment. Row taps
 * report the adapter position to the listener inherited from BaseRvAdapter.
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
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 贷款记录
 */
public class RecentLoanAdapter extends BaseRvAdapter {


    private Context mContext;
    /**
     * Used as passed; changes made by the caller show up only after the adapter is notified.
     */
    private List<RecentLoanRepayment> data;

    public RecentLoanAdapter(List<RecentLoanRepayment> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_recent_loan_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder quickLoanHolder = (ProductViewHolder) holder;
        RecentLoanRepayment item = data.get(position);
        quickLoanHolder.tvRecentLoanDate.setText(DateUtil.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        quickLoanHolder.tvRecentLoanAmount.setText(FormatUtil.formatAmountString(item.getAmount()));
        quickLoanHolder.tvRecentLoanCurrency.setText(item.getCurrency());
        // An exact, case-sensitive match on "loan" gives red. Every other value, including null or
        // "Loan", gives yellow, since calling equals on the literal cannot throw.
        if ("loan".equals(item.getData_type())) {
            quickLoanHolder.tvRecentLoanState.setTextColor(mContext.getResources().getColor(R.color.colorRed1));
        } else {
            quickLoanHolder.tvRecentLoanState.setTextColor(mContext.getResources().getColor(R.color.colorYellow3));
        }
        // The raw data_type string is the label, so the text and the colour come from the same
        // value.
        quickLoanHolder.tvRecentLoanState.setText(item.getData_type());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_recent_loan_state)
        TextView tvRecentLoanState;
        @BindView(R.id.tv_recent_loan_date)
        TextView tvRecentLoanDate;
        @BindView(R.id.tv_recent_loan_amount)
        TextView tvRecentLoanAmount;
        @BindView(R.id.tv_recent_loan_currency)
        TextView tvRecentLoanCurrency;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

}
