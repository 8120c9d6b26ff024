/*
 * Shows one row per savings category with its name, total amount, yesterday's income and
 * cumulative income, in a single currency fixed at construction. Exactly "USD" selects the USD
 * getters and appends "(USD)" to the name; any other value selects the KHR getters and appends
 * "(KHR)". A tap on a row passes its position to the listener held by the base adapter.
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
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class SavingsAssetListAdapter extends BaseRvAdapter {

    private Context mContext;
    private List<SavingsPositionBean.CategoryBean> mListData;
    /**
     * Compared case-sensitively, unlike in the detail adapter, so "usd" or null fall through to
     * the KHR branch.
     */
    private String mCurrentCurrency;

    public SavingsAssetListAdapter(Context mContext, List<SavingsPositionBean.CategoryBean> mListData, String currency) {
        this.mContext = mContext;
        this.mListData = mListData;
        mCurrentCurrency = currency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_savings_asset_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        SavingsPositionBean.CategoryBean bean = mListData.get(position);
        if ("USD".equals(mCurrentCurrency)) {
            // For a category named "Fund" this shows "Fund(USD)", with no space before the
            // bracket.
            viewHolder.tvName.setText(bean.getCategory_name() + "(" + "USD" + ")");
            //总金额 美刀
            viewHolder.tvSavingsPositionAmount.setText(FormatUtil.formatAmount(bean.getUsdTotal()));
            //昨日金额
            viewHolder.tvYesterdayIncome.setText(FormatUtil.formatKeepThreeDecimal(bean.getUsdYesterdayEarning()));
            //累计
            viewHolder.tvCumulativeIncome.setText(FormatUtil.formatKeepThreeDecimal(bean.getUsdTotalEarning()));
        } else {
            viewHolder.tvName.setText(bean.getCategory_name() + "(" + "KHR" + ")");
            //总金额 千瑞
            viewHolder.tvSavingsPositionAmount.setText(FormatUtil.formatAmount(bean.getKhrTotal()));
            //昨日金额
            viewHolder.tvYesterdayIncome.setText(FormatUtil.formatKeepThreeDecimal((bean.getKhrYesterdayEarning())));
            //累计
            viewHolder.tvCumulativeIncome.setText(FormatUtil.formatKeepThreeDecimal(bean.getKhrTotalEarning()));
        }
    }

    @Override
    public int getItemCount() {
        // Every entry in the list gets a row, and a null list would throw here.
        return mListData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_savings_position_name_item)
        TextView tvName;

        @BindView(R.id.tv_savings_position_amount_item)
        TextView tvSavingsPositionAmount;
        @BindView(R.id.tv_savings_position_yesterday_income_item)
        TextView tvYesterdayIncome;
        @BindView(R.id.tv_savings_position_cumulative_income_item)
        TextView tvCumulativeIncome;

        /**
         * Binding runs before the click listener is set, so the fields are ready by the first
         * bind, and the whole row view is the click target.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Does nothing when no listener is set. The position may be RecyclerView.NO_POSITION
            // for a row that is being removed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
