/*
 * Renders savings transactions in a RecyclerView, one row per SavingsTransactionBean, showing
 * product, category, time, a signed amount and an icon. The transaction type sets both the sign
 * and the text color of the amount. The icon is loaded with Glide when the bean's icon value
 * contains "http"; otherwise a bundled drawable is shown. Tapping a row reports its adapter
 * position to the listener inherited from BaseRvAdapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.selvovik.member.bean.SavingsTransactionBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class SavingsTransactionAdapter extends BaseRvAdapter {

    private List<SavingsTransactionBean> data;
    private Context mContext;

    public SavingsTransactionAdapter(List<SavingsTransactionBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_savings_transaction_item, parent, false);
        TransactionViewHolder viewHolder = new TransactionViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        SavingsTransactionBean bean = data.get(position);
        viewHolder.mTvProductName.setText(bean.getProduct_name());
        // The category is prefixed with "- "; for example, a category "Deposit" shows as "-
        // Deposit".
        viewHolder.mTvCategoryName.setText("- " + bean.getCategory_name());
        viewHolder.mTvTime.setText(bean.getUpdate_time());
        // Transaction type "1" is shown as an incoming (+) amount
        viewHolder.mTvAmount.setText(("1".equals(bean.getTrx_type()) ? "+" : "-") + FormatUtil.formatAmountString(bean.getAmount()));
        // Type "1" also picks colorRed1. Any other type, null included, gets the minus sign and
        // colorTextColor1, so an amount of 50 with type "2" shows "-" plus FormatUtil's text for
        // 50.
        viewHolder.mTvAmount.setTextColor(mContext.getResources().getColor("1".equals(bean.getTrx_type()) ? R.color.colorRed1 : R.color.colorTextColor1));
        String category_icon = bean.getCategory_icon();
        // Only non-empty values containing "http" go to Glide, and anything else gets the fallback
        // drawable. Setting the drawable in the else branch also replaces any image left on a
        // recycled row.
        if (!TextUtils.isEmpty(category_icon) && category_icon.contains("http")) {
            Glide.with(mContext).load(category_icon).into(viewHolder.mIvIcon);
        } else {
            viewHolder.mIvIcon.setImageResource(R.drawable.account_home_transaction);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_savings_transaction_item_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_savings_transaction_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_savings_transaction_category_name)
        TextView mTvCategoryName;
        @BindView(R.id.tv_savings_transaction_item_time)
        TextView mTvTime;
        @BindView(R.id.tv_savings_transaction_item_amount)
        TextView mTvAmount;

        public TransactionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
