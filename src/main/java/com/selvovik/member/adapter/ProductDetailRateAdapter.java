/*
 * Fills a RecyclerView table of a product's rate tiers. Position 0 is a header row whose cells
 * show label strings from resources. Every later position shows one ProductItemRate from mList,
 * shifted down by one, so the item count is the list size plus one. Each data row shows the loan
 * size range and currency, the loan and admin fee descriptions, and three interest rates and three
 * operation fees for no, soft and hard mortgage. It also shows the loan period and repayment type.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.ProductItemRate;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.InitUtil;

import java.util.List;

/**
 * 产品明细，利率
 */

public class ProductDetailRateAdapter extends BaseRvAdapter {
    /**
     * Context used both for inflating rows and for reading the header's label strings.
     */
    private Context mContent;
    /**
     * Held without copying; data row n shows element n - 1.
     */
    private List<ProductItemRate> mList;

    public ProductDetailRateAdapter(Context content, List<ProductItemRate> list) {
        this.mContent = content;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        return new ProViewHolder(LayoutInflater.from(mContent).inflate(R.layout.layout_product_detail_rate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProViewHolder viewHolder = (ProViewHolder) holder;
        if (position == 0) {
            viewHolder.tvLoanSize.setText(mContent.getResources().getString(R.string.loan_size_line));
            viewHolder.tvAdminFees.setText(mContent.getResources().getString(R.string.admin_fees_line));
            viewHolder.tvLoanFees.setText(mContent.getResources().getString(R.string.loan_fees_line));
            // Rate and fee header cells put the general label on one line and the mortgage kind on
            // a second line after the newline.
            viewHolder.tvInterestRateNoMortgage.setText(mContent.getResources().getString(R.string.interest_rate_line) + "\n" + mContent.getResources().getString(R.string.no_mortgage));
            viewHolder.tvInterestRateSoftMortgage.setText(mContent.getResources().getString(R.string.interest_rate_line) + "\n" + mContent.getResources().getString(R.string.soft_mortgage));
            viewHolder.tvInterestRateHardMortgage.setText(mContent.getResources().getString(R.string.interest_rate_line) + "\n" + mContent.getResources().getString(R.string.hard_mortgage));
            viewHolder.tvMonthlyOperationFeesNoMortgage.setText(mContent.getResources().getString(R.string.operation_fees_line) + "\n" + mContent.getResources().getString(R.string.no_mortgage));
            viewHolder.tvMonthlyOperationFeesSoftMortgage.setText(mContent.getResources().getString(R.string.operation_fees_line) + "\n" + mContent.getResources().getString(R.string.soft_mortgage));
            viewHolder.tvMonthlyOperationFeesHardMortgage.setText(mContent.getResources().getString(R.string.operation_fees_line) + "\n" + mContent.getResources().getString(R.string.hard_mortgage));
            viewHolder.tvLoanPeriod.setText(mContent.getResources().getString(R.string.loan_period_line));
            viewHolder.tvRepaymentType.setText(mContent.getResources().getString(R.string.repayment_type_line));
        } else {
            // Position 1 maps to mList.get(0), position 2 to mList.get(1), and so on, because the
            // header takes position 0.
            ProductItemRate productItemRate = mList.get(position - 1);
            String currency = productItemRate.getCurrency();
            String loanSizeMin = FormatUtil.formatAmountString(productItemRate.getLoanSizeMin());
            String loanSizeMax = FormatUtil.formatAmountString(productItemRate.getLoanSizeMax());
            String interestRateType = productItemRate.getInterest_rate_type();
            String operationFeeType = productItemRate.getOperation_fee_type();
            String operationFeeUnit = productItemRate.getOperationFeeUnit();
            String loanTermTime = productItemRate.getLoanTermTime();
            // The cell shows the range, then the currency on a second line. A min of 100, a max of
            // 500 and currency X give 100~500, a newline, then X.
            viewHolder.tvLoanSize.setText(loanSizeMin + "~" + loanSizeMax + "\n" + currency);
            viewHolder.tvLoanFees.setText(productItemRate.getLoanFeeDesValue());
            viewHolder.tvAdminFees.setText(productItemRate.getAdminFeeDesValue());
            // When interestRateType is "1", no percent sign is added, so a rate of 5 with unit M
            // shows 5(M). Any other type, including null, shows 5%(M). The same unit is used for
            // all three mortgage kinds.
            viewHolder.tvInterestRateNoMortgage.setText(productItemRate.getInterest_rate() + ("1".equals(interestRateType) ? "(" : "%(") + productItemRate.getInterestRateUnit() + ")");
            viewHolder.tvInterestRateSoftMortgage.setText(productItemRate.getInterest_rate_mortgage1() + ("1".equals(interestRateType) ? "(" : "%(") + productItemRate.getInterestRateUnit() + ")");
            viewHolder.tvInterestRateHardMortgage.setText(productItemRate.getInterest_rate_mortgage2() + ("1".equals(interestRateType) ? "(" : "%(") + productItemRate.getInterestRateUnit() + ")");
            // Operation fees follow the same rule, keyed on operationFeeType. The no-mortgage cell
            // takes getOperationFeesDes, while the soft and hard cells take the mortgage1 and
            // mortgage2 values.
            viewHolder.tvMonthlyOperationFeesNoMortgage.setText(productItemRate.getOperationFeesDes() + ("1".equals(operationFeeType) ? "(" : "%(") + operationFeeUnit + ")");
            viewHolder.tvMonthlyOperationFeesSoftMortgage.setText(productItemRate.getOperation_fee_mortgage1() + ("1".equals(operationFeeType) ? "(" : "%(") + operationFeeUnit + ")");
            viewHolder.tvMonthlyOperationFeesHardMortgage.setText(productItemRate.getOperation_fee_mortgage2() + ("1".equals(operationFeeType) ? "(" : "%(") + operationFeeUnit + ")");
            viewHolder.tvLoanPeriod.setText(loanTermTime);
            // The repayment method text comes from InitUtil.showRepaymentMethods for the type,
            // with the repayment period on the next line.
            viewHolder.tvRepaymentType.setText(InitUtil.showRepaymentMethods(mContent, productItemRate.getRepaymentType()) + "\n" + productItemRate.getRepaymentPeriod());
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still shows one row with labels only.
        return mList.size() + 1;
    }

    class ProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product_detail)
        LinearLayout llItemBg;
        @BindView(R.id.tv_product_detail_loan_size)
        TextView tvLoanSize;
        @BindView(R.id.tv_product_detail_interest_rate_no_mortgage)
        TextView tvInterestRateNoMortgage;
        @BindView(R.id.tv_product_detail_interest_rate_soft_mortgage)
        TextView tvInterestRateSoftMortgage;
        @BindView(R.id.tv_product_detail_interest_rate_hard_mortgage)
        TextView tvInterestRateHardMortgage;
        @BindView(R.id.tv_product_detail_admin_fees)
        TextView tvAdminFees;
        @BindView(R.id.tv_product_detail_loan_fees)
        TextView tvLoanFees;
        @BindView(R.id.tv_product_detail_monthly_operation_fees_no_mortgage)
        TextView tvMonthlyOperationFeesNoMortgage;
        @BindView(R.id.tv_product_detail_monthly_operation_fees_soft_mortgage)
        TextView tvMonthlyOperationFeesSoftMortgage;
        @BindView(R.id.tv_product_detail_monthly_operation_fees_hard_mortgage)
        TextView tvMonthlyOperationFeesHardMortgage;
        @BindView(R.id.tv_product_detail_loan_period)
        TextView tvLoanPeriod;
        @BindView(R.id.tv_product_detail_repayment_type)
        TextView tvRepaymentType;

        public ProViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }
}
