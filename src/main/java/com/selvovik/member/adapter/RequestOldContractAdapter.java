/*
 * Lists loan contracts, each row showing category name with formatted amount and currency, the
 * contract serial number, and a check icon driven by the bean's isCheck flag. A full bind sets all
 * three views. The payload overload lets a caller notify a change with a Boolean and redraw only
 * the icon. Tapping the icon, not the row, reports the adapter position to mOnItemClickListener
 * inherited from BaseRvAdapter.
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
import com.selvovik.member.bean.RequestNowBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class RequestOldContractAdapter extends BaseRvAdapter {

    private Context mContext;
    /**
     * Stored as passed. isCheck is read from these beans on each full bind.
     */
    private List<RequestNowBean.LoanContractListBean> messageList;


    public RequestOldContractAdapter(Context mContext, List<RequestNowBean.LoanContractListBean> messageList) {
        this.mContext = mContext;
        this.messageList = messageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_request_old_contract_item, parent, false);
        ContractViewHolder viewHolder = new ContractViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractViewHolder viewHolder = (ContractViewHolder) holder;
        RequestNowBean.LoanContractListBean bean = messageList.get(position);
        // Builds "name:(amount currency)". For category "Car", a formatted amount F and currency
        // "USD", the row shows "Car:(F USD)".
        viewHolder.tvContractName.setText(bean.getLoan_category_name() + ":(" + FormatUtil.formatAmountString(bean.getApply_amount()) + " " + bean.getCurrency() + ")");
        viewHolder.tvContractSn.setText(bean.getContract_sn());
        // Both branches set an image, so a recycled holder never keeps the previous row's icon.
        if (bean.isCheck()) {
            viewHolder.ivIsCheck.setImageResource(R.drawable.loan_calculation_check);
        } else {
            viewHolder.ivIsCheck.setImageResource(R.drawable.loan_calculation_uncheck);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // With no payload, the call goes to the superclass overload; RecyclerView.Adapter's
        // default there performs the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ContractViewHolder viewHolder = (ContractViewHolder) holder;
            // The first payload must be a Boolean, or this cast throws ClassCastException. If
            // RecyclerView merges several pending payloads for the row, only the first is read.
            boolean isCheck = (boolean) payloads.get(0);
            if (isCheck) {
                viewHolder.ivIsCheck.setImageResource(R.drawable.loan_calculation_check);
            } else {
                viewHolder.ivIsCheck.setImageResource(R.drawable.loan_calculation_uncheck);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    class ContractViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_old_contract_name_item)
        TextView tvContractName;
        @BindView(R.id.tv_old_contract_sn_item)
        TextView tvContractSn;
        @BindView(R.id.iv_old_contract_is_repay_item)
        ImageView ivIsCheck;

        public ContractViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the icon is clickable, so taps elsewhere on the row are not reported.
            ivIsCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_old_contract_is_repay_item:
                    if (mOnItemClickListener != null) {
                        // The adapter does not flip isCheck itself. The icon changes only after
                        // the bean is updated and the item is notified.
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
