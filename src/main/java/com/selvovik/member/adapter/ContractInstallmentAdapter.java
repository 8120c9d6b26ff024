/*
 * Shows a contract's installment schedule as a table in a RecyclerView. Position 0 is a header row
 * of column titles, and each later position shows one ContractInstallmentScheme from the list,
 * shifted by one. Row views are inflated once per holder and refilled on every bind, so each bind
 * resets every view's text and visibility. Row clicks go through the holder to the listener field
 * inherited from BaseRvAdapter, which receives the raw adapter position.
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
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class ContractInstallmentAdapter extends BaseRvAdapter {

    /**
     * Context used both to inflate rows and to read the header's string resources.
     */
    private Context mContent;

    /**
     * Kept as the same list reference that was passed in; the header row is not part of it.
     */
    private List<ContractInstallmentScheme> mList;

    public ContractInstallmentAdapter(Context context, List<ContractInstallmentScheme> list) {
        this.mContent = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(mContent).inflate(R.layout.layout_contract_installment_item, parent, false);
        InstallmentViewHolder holder = new InstallmentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstallmentViewHolder viewHolder = (InstallmentViewHolder) holder;
        // A recycled holder may come back at either kind of position, so both branches set every
        // view they use.
        if (position == 0) {
            viewHolder.tvPeriod.setText(mContent.getResources().getString(R.string.plan_in_periods));
            viewHolder.tvPayableTotal.setText(mContent.getResources().getString(R.string.month_amount_and_interset));
            viewHolder.tvRepaymentTime.setText(mContent.getResources().getString(R.string.repayment_date));
            viewHolder.tvPayablePrincipal.setText(mContent.getResources().getString(R.string.month_amount));
            viewHolder.tvPayableInterest.setText(mContent.getResources().getString(R.string.month_interest));
            viewHolder.tvOperatingFee.setText(mContent.getResources().getString(R.string.operation_fee));
            viewHolder.tvState.setText(mContent.getResources().getString(R.string.state));
            viewHolder.tvState.setVisibility(View.VISIBLE);
            // The header shows the text "state" title and hides the icon entirely.
            viewHolder.ivState.setVisibility(View.GONE);
        } else {
            // The header occupies position 0, so position 3 reads mList.get(2).
            ContractInstallmentScheme scheme = mList.get(position - 1);
            viewHolder.tvPeriod.setText(scheme.getScheme_name());
            viewHolder.tvPayableTotal.setText(FormatUtil.formatAmount(scheme.getAmount()));
            // Reparses the receivable timestamp and keeps only its year-month-day part.
            viewHolder.tvRepaymentTime.setText(DateUtil.formatDate(scheme.getReceivable_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            viewHolder.tvPayablePrincipal.setText(FormatUtil.formatAmountString(scheme.getReceivable_principal()));
            viewHolder.tvPayableInterest.setText(FormatUtil.formatAmountString(scheme.getReceivable_interest()));
            viewHolder.tvOperatingFee.setText(FormatUtil.formatAmountString(scheme.getReceivable_operation_fee()));
            // Data rows show the state as an icon, so the header's text view is hidden again here.
            viewHolder.tvState.setVisibility(View.GONE);
            // The checks run in order: state "-1" wins over "100", which wins over the overdue
            // flag. A scheme with state "100" and is_overdue 1 therefore shows the finished icon.
            if ("-1".equals(scheme.getState())) {
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setImageResource(R.drawable.icon_schema_invalid);
            } else if ("100".equals(scheme.getState())) {
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setImageResource(R.drawable.icon_schema_finished);
            } else if (scheme.getIs_overdue() == 1) {
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setImageResource(R.drawable.icon_schema_overdue);
            } else {//普通未完成的分期属性
                // INVISIBLE, not GONE, keeps the icon's space so the row's layout does not shift.
                viewHolder.ivState.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so the header still shows when the list is empty.
        return mList.size() + 1;
    }


    class InstallmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_contact_installment_period_item)
        TextView tvPeriod;
        @BindView(R.id.tv_contact_installment_payable_total_item)
        TextView tvPayableTotal;
        @BindView(R.id.tv_contact_installment_repayment_time_item)
        TextView tvRepaymentTime;
        @BindView(R.id.tv_contact_installment_payable_principal_item)
        TextView tvPayablePrincipal;
        @BindView(R.id.tv_contact_installment_payable_interest_item)
        TextView tvPayableInterest;
        @BindView(R.id.tv_contact_installment_operating_fee_item)
        TextView tvOperatingFee;
        @BindView(R.id.tv_contact_installment_state_item)
        TextView tvState;
        @BindView(R.id.iv_contact_installment_state_finished)
        ImageView ivState;

        public InstallmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position counts the header, so 0 means the header and a data item is mList
                // at position minus one; it can also be RecyclerView.NO_POSITION if the item is no
                // longer laid out.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
