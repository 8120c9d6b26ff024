/*
 * Shows repayment plan entries, each row a date above a nested list of per-currency totals. On
 * every bind, the entry's repayment_total JSON string is parsed into RepaymentTotalBean items.
 * Those items feed a fresh RepaymentPlanTotalAdapter with type 1. A click on the row itself or on
 * any of its nested amount rows reaches the inherited mOnItemClickListener with the plan position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.RepaymentPlanBean;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RepaymentPlanAdapter extends BaseRvAdapter {
    private Context mContext;
    private List<RepaymentPlanBean> mList;
    /**
     * Reassigned on every onBindViewHolder, so it holds only the totals of the row bound most
     * recently; each nested adapter keeps the list built for its own row.
     */
    private List<RepaymentTotalBean> mAmountList;

    public RepaymentPlanAdapter(Context context, List<RepaymentPlanBean> entities) {
        mContext = context;
        mList = entities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_repayment_plan_item, parent, false);
        return new PlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RepaymentPlanBean bean = mList.get(position);
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        viewHolder.tvRepaymentPlanDate.setText(bean.getDate());
        // A new list per bind stops rows from sharing and overwriting one another's totals.
        mAmountList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(bean.getRepayment_total())) {
                // The string is a JSON object keyed by currency, e.g. {"USD":"120.5","EUR":-3}
                // gives one USD item with amount "120.5" and drops EUR.
                JSONObject jsonObject = new JSONObject(bean.getRepayment_total());
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    RepaymentTotalBean totalBean = new RepaymentTotalBean();
                    Object key = keys.next();
                    String currency = key.toString();
                    // String.valueOf turns numeric and string JSON values alike into text, so
                    // 120.5 and "120.5" both become "120.5"; a JSON null becomes "null" and is
                    // then rejected.
                    String amount = String.valueOf(jsonObject.get(currency));
                    // Amounts of zero or more are kept, and negative or non-numeric amounts are dropped.
                    if (isNonNegativeAmount(amount)) {
                        totalBean.setCurrency(currency);
                        totalBean.setAmount(amount);
                        mAmountList.add(totalBean);
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error is only printed. The nested list is still set up for this row, so it
            // does not keep a previous entry's totals.
            e.printStackTrace();
        }
        // Type 1 selects the compact style in RepaymentPlanTotalAdapter: 18sp black amounts
        // aligned bottom-right.
        RepaymentPlanTotalAdapter adapter = new RepaymentPlanTotalAdapter(mContext, mAmountList, 1);
        viewHolder.rvAmount.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled nested list may still hold another entry's adapter, so a new one is set on
        // each bind.
        viewHolder.rvAmount.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int amountPosition) {
                // A click on an amount row reports the enclosing plan item
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time, whereas a click on the row
                    // itself uses getAdapterPosition().
                    mOnItemClickListener.OnItemClickListener(position);
                }
            }
        });
    }

    /**
     * Double.valueOf accepts forms such as "0" and "1e3", while "-0.5", "abc" and "null" give
     * false; "NaN" parses but fails the comparison.
     */
    private static boolean isNonNegativeAmount(String amount) {
        try {
            return Double.valueOf(amount) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind, and the whole row is clickable.
     */
    class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_repayment_plan_date)
        TextView tvRepaymentPlanDate;
        @BindView(R.id.rv_repayment_plan_day_amount)
        CustomRecyclerView rvAmount;

        public PlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while an item is being
                // removed, and it is passed on unchanged.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
