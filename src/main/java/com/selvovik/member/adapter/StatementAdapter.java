/*
 * Binds statement entries to RecyclerView rows showing a date header, a type icon loaded with
 * Glide, the type name, amount and currency. Entries with equal dates must sit next to each other,
 * because a row shows its date header only when the entry before it has a different date. Rows of
 * type balance use colorTextColor3 for all their texts, and other rows use colorTextColor1 and
 * colorBlack.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.StatementBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.BillViewHolder> {
    private Context mContext;
    private List<StatementBean> datas;

    public StatementAdapter(List<StatementBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_statement_item, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        StatementBean data = datas.get(position);
        // Example: dates A, A, B give headers on rows 0 and 2 only, and row 0 always gets one.
        // Visibility is set in both branches because recycled rows keep their last value.
        if (position > 0 && datas.get(position - 1).getDate().equals(data.getDate())) {
            holder.llStatementTime.setVisibility(View.GONE);
        } else {
            holder.llStatementTime.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(data.getTrading_type_icon()).into(holder.mIvStatementIcon);
        // A null trading type throws here and again at the lower-case check below.
        holder.mTvStatementType.setText(data.getTrading_type().toUpperCase());
        holder.mTvStatementAmount.setText(FormatUtil.formatAmountString(data.getAmount()));
        holder.mTvTime.setText(data.getDate());
        holder.tvStatementAmountCurrency.setText(data.getCurrency());
        // The match ignores case, so BALANCE or Balance also take the balance colors. All three
        // colors are reset on every bind because rows are reused.
        if ("balance".equals(data.getTrading_type().toLowerCase())) {
            holder.mTvStatementType.setTextColor(mContext.getResources().getColor(R.color.colorTextColor3));
            holder.mTvStatementAmount.setTextColor(mContext.getResources().getColor(R.color.colorTextColor3));
            holder.tvStatementAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.colorTextColor3));
        } else {
            holder.mTvStatementType.setTextColor(mContext.getResources().getColor(R.color.colorTextColor1));
            holder.mTvStatementAmount.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.tvStatementAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so callers must notify the adapter after changing it.
        return datas.size();
    }

    class BillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_statement_item_time)
        TextView mTvTime;
        @BindView(R.id.ll_statement_item_time)
        LinearLayout llStatementTime;
        @BindView(R.id.iv_statement_item_icon)
        ImageView mIvStatementIcon;
        @BindView(R.id.tv_statement_item_type)
        TextView mTvStatementType;
        @BindView(R.id.tv_statement_item_amount)
        TextView mTvStatementAmount;
        @BindView(R.id.tv_statement_item_amount_currency)
        TextView tvStatementAmountCurrency;

        public BillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
