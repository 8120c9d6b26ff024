/*
 * Lists a member's loan history in a RecyclerView. Each row shows the contract number, the
 * disbursed principal and the principal balance, both followed by the currency, and the first
 * repayment date. Rows are inflated and bound through ButterKnife in ProductViewHolder. Each row's
 * content is read from the entry at the same position in the list passed to the constructor. A row
 * click forwards the adapter position to mOnItemClickListener, which the holder reads from the
 * enclosing adapter.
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
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class OtherLoanAdapter extends BaseRvAdapter {

    private List<LoanHistoryItem> data;
    private Context mContext;

    public OtherLoanAdapter(List<LoanHistoryItem> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_other_loan_item, parent, false);
        return new ProductViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productVH = (ProductViewHolder) holder;
        LoanHistoryItem item = data.get(position);
        // The currency is read once and appended after a space to both amounts, e.g. formatted
        // amount A and currency C give "A C".
        String currency = item.getCurrency();
        productVH.tvContractNumber.setText(item.getContract_sn());
        productVH.tvContractTotalAmount.setText(FormatUtil.formatAmountString(item.getDisbursed_principal())+" "+currency);
        productVH.tvPrincipalBalance.setText(FormatUtil.formatAmountString(item.getPrincipal_balance())+" "+currency);
        // The first repayment date loses its time part: "yyyy-MM-dd HH:mm:ss" input is shown as
        // "yyyy-MM-dd".
        productVH.tvRepaymentTime.setText(DateUtil.formatDate(item.getFirst_repayment_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, which the adapter does not copy.
        return data.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_other_loan_contract_number_item)
        TextView tvContractNumber;
        @BindView(R.id.tv_other_loan_contract_total_amount_item)
        TextView tvContractTotalAmount;
        @BindView(R.id.tv_other_loan_principal_balance_item)
        TextView tvPrincipalBalance;
        @BindView(R.id.tv_other_loan_repayment_time_item)
        TextView tvRepaymentTime;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position may be NO_POSITION (-1) if the item was removed before the click
                // was handled.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
