/*
 * Shows a list of recent loan and repayment records in a RecyclerView, one row per list element.
 * onCreateViewHolder inflates the row layout and wraps it in a TransactionViewHolder, whose views
 * ButterKnife fills. onBindViewHolder then writes the date, signed amount, color, icon and type of
 * the element at that position. The list is stored by reference, so later changes to it appear
 * only after the owner notifies the adapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class GreatLoanTransactionAdapter extends BaseRvAdapter {

    private List<RecentLoanRepayment> mDate;
    private Context mContext;

    public GreatLoanTransactionAdapter(Context mContext, List<RecentLoanRepayment> mDate) {
        this.mContext = mContext;
        this.mDate = mDate;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_product_transaction_item, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        RecentLoanRepayment dateDTO = mDate.get(position);
        // Asks DateUtil to reformat the creation time from the full timestamp pattern to the
        // date-only pattern.
        transactionViewHolder.tvTransactionTime.setText(DateUtil.formatDate(dateDTO.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // equalsIgnoreCase is called on the constant, so "LOAN" and "Loan" also match. A null data
        // type does not throw; it falls to the repayment branch like any other value.
        if ("loan".equalsIgnoreCase(dateDTO.getData_type())) {
            transactionViewHolder.tvTransactionAmount.setTextColor(mContext.getResources().getColor(R.color.colorTextColor1));
            // A loan is shown as an outflow, with a leading minus and colorTextColor1; everything
            // else gets a plus and colorGreen1. Both branches set the color, the text and the
            // icon, so a recycled holder keeps nothing from its previous row.
            transactionViewHolder.tvTransactionAmount.setText("-" + FormatUtil.formatAmountString(dateDTO.getAmount()));
            transactionViewHolder.ivTransactionIcon.setImageResource(R.drawable.loan_great_transaction_borrow);
        } else {
            transactionViewHolder.tvTransactionAmount.setTextColor(mContext.getResources().getColor(R.color.colorGreen1));
            transactionViewHolder.tvTransactionAmount.setText("+" + FormatUtil.formatAmountString(dateDTO.getAmount()));
            transactionViewHolder.ivTransactionIcon.setImageResource(R.drawable.loan_great_transaction_repayment);
        }
        // The type label shows the raw data type string, not a localized name.
        transactionViewHolder.tvTransactionType.setText(dateDTO.getData_type());
    }

    @Override
    public int getItemCount() {
        return mDate.size();
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_loan_transaction_icon)
        ImageView ivTransactionIcon;
        @BindView(R.id.tv_loan_transaction_type)
        TextView tvTransactionType;
        @BindView(R.id.tv_loan_transaction_time)
        TextView tvTransactionTime;
        @BindView(R.id.tv_loan_transaction_amount)
        TextView tvTransactionAmount;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition() can be RecyclerView.NO_POSITION (-1) if the row left the adapter
         * before the click was handled; the listener receives it unchanged.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }

        }
    }
}
