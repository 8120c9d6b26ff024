/*
 * Shows repayment contracts as selectable rows. Each RepaymentContract supplies its number, dates
 * cut from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd", currency, prepayment amount, principal,
 * remaining periods, interest and operation fee. Toggling a box writes the choice onto the
 * contract and reports the row position to mOnItemCheckListener. A bind with payloads refreshes
 * only the check box from the data. A caller can therefore change isCheck on contracts and notify
 * with any payload without redrawing the texts. Row clicks go to the click listener held in the
 * base class.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RepaymentContract;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 还款主页合同Adapter
 */
public class RepaymentContentAdapter extends BaseRvAdapter {

    private String TAG = "RepaymentContentAdapter";
    private List<RepaymentContract> data;
    private Context mContext;

    /**
     * Has to be set, directly or through setOnItemCheckListener, before any box is toggled, since
     * the check handler calls it without a null test.
     */
    public OnItemCheckListener mOnItemCheckListener;

    public RepaymentContentAdapter(List<RepaymentContract> list, Context context) {
        data = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_repayment_list_item,
                parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder vh = (ContentViewHolder) holder;

        final RepaymentContract contract = data.get(position);
        vh.tvSn.setText(contract.getContract_sn());
        // DateUtil.formatDate reparses the stored end date with the first pattern and writes only
        // its day part with the second.
        vh.tvEndTime.setText(mContext.getString(R.string.end_date) + ": " + DateUtil.formatDate(contract.getEnd_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        vh.tvAmountCurrency.setText(contract.getCurrency());

        double amount = contract.getTotal_prepayment_amount();
        // Only the prepayment amount and the operation fee go through FormatUtil.formatAmount;
        // principal and interest are shown as the bean returns them.
        vh.tvAmount.setText(FormatUtil.formatAmount(amount));


        vh.mTvTotalAmount.setText(mContext.getString(R.string.principal) + ": " + contract.getPrepayment_principal());
        vh.mTvLastPeriods.setText(mContext.getString(R.string.last_periods) + ": " + contract.getLeft_period());
        vh.mTvInterestEndTime.setText(mContext.getString(R.string.interest_date) + ": " + DateUtil.formatDate(contract.getDeadline_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        vh.mTvTotalInterest.setText(mContext.getString(R.string.interest_colon) + contract.getTotal_paid_interest());
        vh.mTvTotalOpFee.setText(mContext.getString(R.string.operation_fees) + ": " + FormatUtil.formatAmount(contract.getTotal_paid_operation_fee()));

        // The old listener is removed before setChecked. Otherwise, on a recycled holder, it would
        // fire and write this row's state into the earlier row's contract.
        vh.checkBox.setOnCheckedChangeListener(null);
        vh.checkBox.setChecked(contract.getIsCheck());

        vh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                contract.setIsCheck(b);
                // Reports the position captured when this row was bound.
                mOnItemCheckListener.OnItemCheckListener(position);
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind. Any payload only resyncs the box, which fires
        // the row's listener if the state changes.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((ContentViewHolder) holder).checkBox.setChecked(data.get(position).getIsCheck());
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.cb_repayment_contract)
        CheckBox checkBox;
        @BindView(R.id.tv_repayment_contract_sn)
        TextView tvSn;
        @BindView(R.id.tv_repayment_contract_amount)
        TextView tvAmount;
        @BindView(R.id.tv_repayment_contract_amount_currency)
        TextView tvAmountCurrency;
        @BindView(R.id.tv_repayment_contract_end_time)
        TextView tvEndTime;

        @BindView(R.id.tv_repayment_contract_total_amount)
        TextView mTvTotalAmount;
        @BindView(R.id.tv_repayment_contract_last_periods)
        TextView mTvLastPeriods;
        @BindView(R.id.tv_repayment_contract_interest_end_time)
        TextView mTvInterestEndTime;
        @BindView(R.id.tv_repayment_contract_total_interest)
        TextView mTvTotalInterest;
        @BindView(R.id.tv_repayment_contract_total_op_fee)
        TextView mTvTotalOpFee;


        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Positions may be RecyclerView.NO_POSITION while a removed row awaits layout.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener l) {
        mOnItemCheckListener = l;
    }

    public interface OnItemCheckListener {
        void OnItemCheckListener(int position);
    }

}
