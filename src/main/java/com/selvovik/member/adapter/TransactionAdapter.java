/*
 * Binds transaction entries to RecyclerView rows with an icon loaded by Glide, the upper-cased
 * trading type, the update time and a signed net amount. Taps anywhere on a row are passed on as
 * adapter positions through the item listener inherited from BaseRvAdapter.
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

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.TransactionBean;

import java.text.DecimalFormat;
import java.util.List;

public class TransactionAdapter extends BaseRvAdapter {
    private Context mContext;
    private List<TransactionBean> data;

    public TransactionAdapter(List<TransactionBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_transaction_item, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        TransactionBean bean = data.get(position);
        transactionViewHolder.mTvTradingType.setText(bean.getTrading_type().toUpperCase());
        transactionViewHolder.mTvTime.setText(bean.getUpdate_time());
        // Net is credit minus debit. Credit 12.5 and debit 2 give "+10.50". Credit 0 and debit 3
        // give "-3.00", with the minus sign added by the formatter. Zero gives ".00", because #.00
        // forces no integer digit.
        transactionViewHolder.mTvAmount.setText((bean.getCredit() - bean.getDebit() > 0 ? "+" : "")
                + new DecimalFormat("#.00").format(bean.getCredit() - bean.getDebit()));
        // Only a strictly positive net uses colorTextColor1; zero and negative nets use colorRed1.
        transactionViewHolder.mTvAmount.setTextColor(mContext.getResources().getColor(bean.getCredit() - bean.getDebit() > 0 ? R.color.colorTextColor1 : R.color.colorRed1));
        Glide.with(mContext).load(bean.getTrading_type_icon()).into(transactionViewHolder.mIvIcon);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_transaction_item_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_transaction_item_type)
        TextView mTvTradingType;
        @BindView(R.id.tv_transaction_item_time)
        TextView mTvTime;
        @BindView(R.id.tv_transaction_item_amount)
        TextView mTvAmount;

        public TransactionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener sits on the whole row view, so taps on it report the row's current
            // position.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
