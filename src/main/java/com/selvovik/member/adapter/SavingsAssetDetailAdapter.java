/*
 * Fills the rows of a savings holdings detail list from one of two lists, chosen by the category
 * type given at construction. When that type is exactly "current", rows and counts come from the
 * current-product list, with amounts in USD or KHR according to the account currency. For any
 * other type, including null, they come from the term list, and each row also shows a creation
 * time. Each row holds five text views bound through the nested holder, and a tap on a row reports
 * its position to the listener kept by the base adapter.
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
import com.selvovik.member.bean.SavingsPositionProductBean;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class SavingsAssetDetailAdapter extends BaseRvAdapter {

    private Context mContext;
    /**
     * Only one of these two lists is ever read: the one picked by categoryType, in both
     * onBindViewHolder and getItemCount.
     */
    private List<SavingsPositionBean.TerminalContactBean> mTerminalListData;
    private List<SavingsPositionProductBean> mCurrentListData;

    private String categoryType;//类型
    private String mCurrency;

    public SavingsAssetDetailAdapter(Context mContext, List<SavingsPositionBean.TerminalContactBean> mTerminalListData, List<SavingsPositionProductBean> mCurrentListData
            , String categoryType, String mCurrency) {
        this.mContext = mContext;
        this.mTerminalListData = mTerminalListData;
        this.mCurrentListData = mCurrentListData;
        this.categoryType = categoryType;
        this.mCurrency = mCurrency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_savings_asset_detail_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        boolean currentIsUSD;
        /**
         * 活期与定期数据不一样
         */
        if ("current".equals(categoryType)) {//如果是活期
            // Current rows have no creation time, so the field is hidden here and made visible
            // again in the term branch.
            viewHolder.tvCreateTime.setVisibility(View.GONE);
            SavingsPositionProductBean currentBean = mCurrentListData.get(position);

            // Any currency other than KHR, in any letter case, counts as USD, null included: "khr"
            // picks the KHR getters, while "USD" or "EUR" pick the USD ones.
            currentIsUSD = !"KHR".equalsIgnoreCase(mCurrency);//是否是美元账户

            //产品名字
            viewHolder.tvProductName.setText(currentBean.getProduct_name() + " (" + currentBean.getProduct_code() + ")");
            //总金额
            viewHolder.tvAmount.setText(FormatUtil.formatAmount(currentIsUSD ? currentBean.getTotalAmountUsd() : currentBean.getTotalAmountKhr()));
            //昨日金额,精确到3位小数
            viewHolder.tvYesterdayIncome.setText(FormatUtil.formatKeepThreeDecimal(currentIsUSD ? currentBean.getYesterdayIncomeUsd() : currentBean.getYesterdayIncomeKhr()));
            //累计金额
            viewHolder.tvCumulativeIncome.setText(FormatUtil.formatKeepThreeDecimal(currentIsUSD ? currentBean.getTotalIncomeUsd() : currentBean.getTotalIncomeKhr()));

        } else {//如果是定期
            viewHolder.tvCreateTime.setVisibility(View.VISIBLE);
            // Term rows read getEarnings() for both income fields, and read a create time that
            // DateUtil parses and then reformats for display.
            SavingsPositionBean.TerminalContactBean terminalContactBean = mTerminalListData.get(position);

            //产品名字
            if ("2".equals(terminalContactBean.getCategory_term_style())) {//如果是定期
                viewHolder.tvProductName.setText(terminalContactBean.getProduct_name() + " (" + terminalContactBean.getProduct_code() + ")");
            } else {
                viewHolder.tvProductName.setText(terminalContactBean.getProduct_name() + " (" + terminalContactBean.getProduct_code() + ")");
            }

            //总金额
            viewHolder.tvAmount.setText(FormatUtil.formatAmountString(terminalContactBean.getAmount()));

            //昨日金额,精确到3位小数
            viewHolder.tvYesterdayIncome.setText(FormatUtil.formatKeepThreeDecimal(terminalContactBean.getEarnings().getYesterday()));

            //累计金额
            viewHolder.tvCumulativeIncome.setText(FormatUtil.formatKeepThreeDecimal(terminalContactBean.getEarnings().getTotal()));

            //发起时间
            viewHolder.tvCreateTime.setText(DateUtil.format(DateUtil.detailParse(terminalContactBean.getCreate_time())));
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same test as onBindViewHolder, so each position indexes the list that supplies
        // the rows: with categoryType "current" and five current items, five rows appear whatever
        // the term list holds.
        return "current".equals(categoryType) ? mCurrentListData.size() : mTerminalListData.size();
    }

    /**
     * Binding happens in the constructor, so the five fields are filled before onBindViewHolder
     * first uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_savings_asset_list_product_name_item)
        TextView tvProductName;

        @BindView(R.id.tv_savings_asset_list_product_amount_item)
        TextView tvAmount;
        @BindView(R.id.tv_savings_asset_list_yesterday_income_item)
        TextView tvYesterdayIncome;
        @BindView(R.id.tv_savings_asset_list_cumulative_income_item)
        TextView tvCumulativeIncome;
        @BindView(R.id.tv_savings_asset_list_product_create_time_item)
        TextView tvCreateTime;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener lives in the base adapter and may be unset. getAdapterPosition can
            // return RecyclerView.NO_POSITION if the row is being removed when tapped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
