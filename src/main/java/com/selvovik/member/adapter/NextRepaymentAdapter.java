/*
 * Lists upcoming repayments, with an amount and currency per row, in a RecyclerView with clickable
 * rows. The showType fixed at construction picks one row layout, title or data, for the whole
 * adapter. Every row of either kind is bound the same way from the NextRepayment at its position.
 * Taps are forwarded as adapter positions to the OnItemClickListener, if one is set.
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
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.NextRepayment;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 下期还款RecyclerView列表适配器
 */
public class NextRepaymentAdapter extends RecyclerView.Adapter<NextRepaymentAdapter.RepaymentViewHolder> {

    private Context mContext;
    private List<NextRepayment> data;
    private OnItemClickListener onItemClickListener;
    //显示布局标识,0：显示标题，其他：显示数据列表
    private int showType = 0;

    public NextRepaymentAdapter(List<NextRepayment> data, Context context, int showType) {
        this.data = data;
        this.mContext = context;
        this.showType = showType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored; the layout depends only on showType, so 0 gives title rows and any
        // other value gives data rows for every position.
        if (showType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_next_repayment_title_item, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_next_repayment_item, parent, false);
        }
        // One holder class binds both layouts, so each layout must contain the amount and currency
        // views, or the binding throws.
        return new RepaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, int position) {
        NextRepayment nextRepayment = data.get(position);
        // The amount goes through FormatUtil.formatAmount before display; the currency is shown as
        // stored.
        holder.tvAmount.setText(FormatUtil.formatAmount(nextRepayment.getAmount()));
        holder.tvAmountCurrency.setText(nextRepayment.getCurrency());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /******************************************
     * ViewHolder
     ================================================*/
    class RepaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_next_repayment_amount)
        TextView tvAmount;
        @BindView(R.id.tv_next_repayment_currency)
        TextView tvAmountCurrency;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Passes getAdapterPosition(), the row's current index into data.
                onItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
