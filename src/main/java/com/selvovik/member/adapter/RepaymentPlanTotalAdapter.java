/*
 * Renders per-currency totals, each row an amount formatted by FormatUtil beside its currency
 * code. The type given at construction picks the style. Type 1, which RepaymentPlanAdapter passes
 * for its nested rows, gives 18sp black amounts aligned bottom-right. Any other value gives 34sp
 * amounts. Row clicks go to the inherited mOnItemClickListener with the row's adapter position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.Dimension;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class RepaymentPlanTotalAdapter extends BaseRvAdapter {
    private Context mContext;
    private List<RepaymentTotalBean> mList;
    /**
     * Style selector: 1 is the compact style, and every other value is the large one.
     */
    private int mType;

    public RepaymentPlanTotalAdapter(Context context, List<RepaymentTotalBean> entities, int type) {
        mContext = context;
        mList = entities;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_repayment_plan_total_item, parent, false);
        return new PlanTotalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RepaymentTotalBean bean = mList.get(position);
        PlanTotalViewHolder viewHolder = (PlanTotalViewHolder) holder;
        if (mType == 1) {
            viewHolder.tvTotalAmount.setTextSize(Dimension.SP, 18);
            viewHolder.tvTotalAmount.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            viewHolder.llRepaymentPlan.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        } else {
            // Only the text size is set here, so colour and gravity keep the values from the
            // layout.
            viewHolder.tvTotalAmount.setTextSize(Dimension.SP, 34);
        }
        // Amounts coming from RepaymentPlanAdapter are already limited to non-negative numbers;
        // this adapter passes whatever string it is given to FormatUtil.
        viewHolder.tvTotalAmount.setText(FormatUtil.formatAmountString(bean.getAmount()));
        viewHolder.tvTotalCurrency.setText(bean.getCurrency());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PlanTotalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_repayment_plan_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.tv_repayment_plan_total_currency)
        TextView tvTotalCurrency;
        @BindView(R.id.ll_repayment_plan_item)
        LinearLayout llRepaymentPlan;

        public PlanTotalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // When nested in RepaymentPlanAdapter, the listener installed there ignores this
                // position and reports the enclosing plan position instead.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
