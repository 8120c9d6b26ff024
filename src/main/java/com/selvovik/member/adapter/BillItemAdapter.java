/*
 * Shows a list of bill entries in a RecyclerView, one row per BillBean.ListBeanX.ListBean.
 * onCreateViewHolder inflates a row and wraps it in a BillViewHolder whose views ButterKnife
 * binds. onBindViewHolder then fills those views from the entry at the given position. A click on
 * a row's layout goes to the optional OnItemClickListener along with the row's adapter position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.BillBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class BillItemAdapter extends RecyclerView.Adapter<BillItemAdapter.BillViewHolder> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The constructor stores the caller's list without copying it, so the row count and contents
     * follow whatever the caller later does to that list.
     */
    private List<BillBean.ListBeanX.ListBean> datas;
    private Context mContext;

    public BillItemAdapter(List<BillBean.ListBeanX.ListBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BillViewHolder holder = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_item, parent, false);
        holder = new BillViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        BillBean.ListBeanX.ListBean listBean = datas.get(position);
        // The trading type and the credit are dereferenced directly here and below, so both must
        // be non-null.
        holder.mTvBillTitle.setText(listBean.getTrading_type().toUpperCase());
        holder.mTvBillBalance.setText(mContext.getResources().getString(R.string.flow_balance) + listBean.getEnd_balance());
        holder.mTvBillTime.setText(listBean.getUpdate_time());
        // A credit of exactly the string "0.00" marks an outgoing entry. Credit "0.00" with debit
        // "12.50" shows "-" plus the formatted debit, while any other credit, such as "8.00",
        // shows "+" plus the formatted credit. The test compares text, so "0" or "0.0" count as
        // credits.
        holder.tmTvBillMoney.setText((listBean.getCredit().equals("0.00") ? "-" + FormatUtil.formatAmountString(listBean.getDebit()) : "+" + FormatUtil.formatAmountString(listBean.getCredit())));
        // The same "0.00" test picks the colour, colorTextColor1 for debits and colorRed1 for
        // credits, so the sign and the colour always agree.
        holder.tmTvBillMoney.setTextColor(mContext.getResources().getColor(listBean.getCredit().equals("0.00") ? R.color.colorTextColor1 : R.color.colorRed1));
        // Glide loads the icon asynchronously from the entry's icon value into the row's image
        // view.
        Glide.with(mContext).load(listBean.getTrading_type_icon()).into(holder.mIvFlowIcon);

    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

    class BillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_bill_item)
        RelativeLayout rlBillItem;
        @BindView(R.id.tv_bill_item_title)
        TextView mTvBillTitle;
        @BindView(R.id.tv_bill_item_balance)
        TextView mTvBillBalance;
        @BindView(R.id.tv_bill_item_time)
        TextView mTvBillTime;
        @BindView(R.id.tv_bill_item_money)
        TextView tmTvBillMoney;
        @BindView(R.id.iv_flow_item_icon)
        ImageView mIvFlowIcon;

        public BillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the RelativeLayout receives clicks, not the whole item view.
            rlBillItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter's data
                // is being updated, and the listener receives that value unchanged.
                onItemClickListener.onItemClickListener(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
