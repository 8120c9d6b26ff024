/*
 * Shows savings products in a RecyclerView, one inflated row per SavingsProductListBean, filling
 * in the name, rate, investment term and purchase limits. The wording of the term depends on the
 * categoryTermStyle passed to the constructor. A tap anywhere on a row reports its adapter
 * position to the click listener the adapter inherits from BaseRvAdapter. The list is kept by
 * reference, not copied, so changes the caller makes to it show up on the next bind.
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
import com.selvovik.member.bean.SavingsProductListBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class SavingsProductListAdapter extends BaseRvAdapter {

    private Context mContext;
    private List<SavingsProductListBean> mListData;
    /**
     * Chooses the term text in onBindViewHolder. "1" shows the plain minimum term with the
     * investment_time_unit string. Any other value, null included, shows ">= N" followed by the
     * day string.
     */
    private String categoryTermStyle;

    public SavingsProductListAdapter(Context context, List<SavingsProductListBean> listData, String categoryTermStyle) {
        this.mContext = context;
        this.mListData = listData;
        this.categoryTermStyle = categoryTermStyle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_savings_product_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SavingsProductListBean item = mListData.get(position);
        viewHolder.tvProductName.setText(item.getProduct_name());
        // The rate is shown as returned, with a percent sign appended; for example, 3.5 becomes
        // "3.5%".
        viewHolder.tvRate.setText(item.getInterest_rate() + "%");
        if ("1".equals(categoryTermStyle)) {
            // Example with style "1" and min terms 6: "<investment_time>: 6
            // <investment_time_unit>". The else branch gives "<investment_time>: >= 6 <day>" for
            // the same bean.
            viewHolder.tvInvestmentTime.setText(mContext.getResources().getString(R.string.investment_time) + ": " + item.getMin_terms() + " " + mContext.getResources().getString(R.string.investment_time_unit));
        } else {
            viewHolder.tvInvestmentTime.setText(mContext.getResources().getString(R.string.investment_time) + ": " + ">=" + " " + item.getMin_terms() + " " + mContext.getResources().getString(R.string.day));
        }
        // Shows the lowest and highest amount per deposit joined by "～", each formatted by
        // FormatUtil.formatAmountStringNoDecimal, then a space and the currency.
        viewHolder.tvPurchaseAmount.setText(mContext.getResources().getString(R.string.purchase_amount) + ": " + FormatUtil.formatAmountStringNoDecimal(item.getLimit_deposit_lowest_per_time()) + "～" + FormatUtil.formatAmountStringNoDecimal(item.getLimit_deposit_highest_per_time()) + " " + item.getCurrency());
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_savings_product_list_product_name_item)
        TextView tvProductName;
        @BindView(R.id.tv_savings_product_list_rate_item)
        TextView tvRate;
        @BindView(R.id.tv_savings_product_list_rate_unit_item)
        TextView tvRateUnit;
        @BindView(R.id.tv_savings_product_list_purchase_amount_item)
        TextView tvPurchaseAmount;
        @BindView(R.id.tv_savings_product_list_investment_time_item)
        TextView tvInvestmentTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class before
            // onBindViewHolder or onClick uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition accounts for pending moves and removals. It returns
            // RecyclerView.NO_POSITION (-1) if the row left the adapter before the tap was
            // handled.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
