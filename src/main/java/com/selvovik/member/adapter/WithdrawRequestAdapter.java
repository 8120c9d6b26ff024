/*
 * A RecyclerView adapter that lists withdraw requests from a list it holds by reference, taking
 * the item count from that list's size. onCreateViewHolder inflates the item layout, and the
 * holder's constructor fills its views through ButterKnife. onBindViewHolder writes the request's
 * type in upper case, its creation time, its formatted total amount and its currency. A tap on a
 * row reaches mOnItemClickListener, inherited from BaseRvAdapter, with the row's adapter position.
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
import com.selvovik.member.bean.WithdrawRequestBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class WithdrawRequestAdapter extends BaseRvAdapter {
    private List<WithdrawRequestBean> data;
    private Context mContext;

    public WithdrawRequestAdapter(List<WithdrawRequestBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }


    @Override
    public WithdrawRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_withdraw_request_item, parent, false);
        return new WithdrawRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns WithdrawRequestViewHolder.
        WithdrawRequestViewHolder viewHolder = (WithdrawRequestViewHolder) holder;
        WithdrawRequestBean bean = data.get(position);
        // getBiz_code must not be null here, since toUpperCase is called on it directly.
        viewHolder.mTvTradingType.setText(bean.getBiz_code().toUpperCase());
        viewHolder.mTvTime.setText(bean.getCreate_time());
        viewHolder.mTvAmount.setText(FormatUtil.formatAmountString(bean.getTotal_amount()));
        viewHolder.mTvCurrency.setText(bean.getCurrency());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class WithdrawRequestViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.iv_withdraw_request_item_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_withdraw_request_item_type)
        TextView mTvTradingType;
        @BindView(R.id.tv_withdraw_request_item_time)
        TextView mTvTime;
        @BindView(R.id.tv_withdraw_request_item_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_withdraw_request_item_currency)
        TextView mTvCurrency;

        public WithdrawRequestViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below; the ids must exist in the inflated layout, or the
            // bind fails.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional, so taps are ignored until one is set. getAdapterPosition
            // can be RecyclerView.NO_POSITION (-1) while a removal is pending, and it is passed on
            // unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
