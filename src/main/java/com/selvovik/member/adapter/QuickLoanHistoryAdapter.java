/*
 * Lists loan history entries, showing for each the contract number, a date-only creation time, a
 * formatted amount and its currency. onCreateViewHolder inflates the row and QuickLoanViewHolder
 * binds its views. onBindViewHolder copies one LoanHistoryItem into those views. A tap anywhere on
 * the row reports the adapter position to the listener inherited from BaseRvAdapter.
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
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 贷款记录
 */
public class QuickLoanHistoryAdapter extends BaseRvAdapter {


    /**
     * Kept by reference; the caller must notify the adapter after changing it.
     */
    private List<LoanHistoryItem> data;
    private Context mContext;

    public QuickLoanHistoryAdapter(List<LoanHistoryItem> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public QuickLoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loan_history_item, parent, false);
        return new QuickLoanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickLoanViewHolder quickLoanHolder = (QuickLoanViewHolder) holder;
        LoanHistoryItem item = data.get(position);
        quickLoanHolder.tvContractSn.setText(item.getContract_sn());
        // The full timestamp pattern and the date-only pattern are handed to DateUtil, so the row
        // shows only the day of creation.
        quickLoanHolder.tvCreditTime.setText(DateUtil.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // The amount's display text comes from FormatUtil, and the currency is shown beside it in
        // its own view.
        quickLoanHolder.tvLoanAmount.setText(FormatUtil.formatAmountString(item.getApply_amount()));
        quickLoanHolder.tvLoanAmountUnit.setText(item.getCurrency());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class QuickLoanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_loan_history_contract_time)
        TextView tvCreditTime;
        @BindView(R.id.tv_loan_history_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_loan_history_amount)
        TextView tvLoanAmount;
        @BindView(R.id.tv_loan_history_amount_unit)
        TextView tvLoanAmountUnit;

        public QuickLoanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, unlike the product list, where only a button is.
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
