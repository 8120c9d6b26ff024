/*
 * Shows upcoming repayment schedule entries in a RecyclerView, one row each with date, contract
 * number, amount, currency, scheme name and a checkbox. onCreateViewHolder inflates the row, and
 * ButterKnife binds its views. onBindViewHolder fills those views from the entry at the same index
 * of the list given to the constructor; the adapter holds that list itself and does not copy it. A
 * row click passes the row's adapter position to mOnItemClickListener, which the ContentViewHolder
 * reads from the enclosing adapter. The payload overload lets callers refresh only the checkbox.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RepaymentBean;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class NextRepaymentContentAdapter extends BaseRvAdapter {
    private Context mContext;
    private List<RepaymentBean.NextRepaymentSchemaDetail> data;

    public NextRepaymentContentAdapter(List<RepaymentBean.NextRepaymentSchemaDetail> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ret = LayoutInflater.from(mContext).inflate(R.layout.layout_repayment_next_list_item, parent, false);
        return new ContentViewHolder(ret);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        RepaymentBean.NextRepaymentSchemaDetail schemaDetail = data.get(position);
        // The receivable date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and written back as
        // "yyyy-MM-dd", so its time part is dropped.
        contentViewHolder.tvTime.setText(DateUtil.formatDate(schemaDetail.getReceivable_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // The label comes from a string resource and is joined to the serial by one space, e.g.
        // label L and serial S give "L S".
        contentViewHolder.tvContractSn.setText(mContext.getString(R.string.contract_sn) +" "+ schemaDetail.getContract_sn());
        contentViewHolder.tvAmountCurrency.setText(schemaDetail.getCurrency());
        // The amount is a double formatted by FormatUtil, and the currency sits in its own view.
        double amount = schemaDetail.getTotal_payable_amount();
        contentViewHolder.tvAmount.setText(FormatUtil.formatAmount(amount));

        contentViewHolder.tvState.setText(schemaDetail.getScheme_name());
        // The checked state is read from the bean on every bind, so a recycled holder never keeps
        // another row's tick.
        contentViewHolder.checkBox.setChecked(schemaDetail.isCheck());

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // With no payloads this does a full bind. With any payload only the checkbox is reset from
        // the bean, and the texts stay as last bound. notifyItemChanged(position, payload) can
        // therefore toggle selection without redrawing the rest.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.checkBox.setChecked(data.get(position).isCheck());
        }
    }

    @Override
    public int getItemCount() {
        // This is the size of the shared list, so changes to that list must be followed by a
        // notify call.
        return data.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_repayment_next_time)
        TextView tvTime;
        @BindView(R.id.tv_repayment_next_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_repayment_next_amount)
        TextView tvAmount;
        @BindView(R.id.tv_repayment_next_state)
        TextView tvState;
        @BindView(R.id.cb_repayment_next)
        CheckBox checkBox;
        @BindView(R.id.tv_repayment_next_amount_currency)
        TextView tvAmountCurrency;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while an update is
                // pending, and the listener receives that value unchanged.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
