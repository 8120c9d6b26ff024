/*
 * Lists past loan requests, one row per RequestHistoryBean. Each row shows the category name, the
 * credit amount under a USD label, the term in months, the creation time and a coloured state
 * badge. Binding fills the text fields from the bean at the given position, then setState resets
 * and reapplies the badge. Only a tap on the row container is reported, with the adapter position,
 * to mOnItemClickListener inherited from BaseRvAdapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RequestHistoryBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class RequestNowHistoryAdapter extends BaseRvAdapter {

    private Context mContext;
    /**
     * Kept as the caller's list. Row count and bound data follow it directly.
     */
    private List<RequestHistoryBean> mData;

    public RequestNowHistoryAdapter(Context context, List<RequestHistoryBean> historyBeans) {
        this.mContext = context;
        this.mData = historyBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_request_now_history_item, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only HistoryViewHolder.
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        RequestHistoryBean bean = mData.get(position);
        viewHolder.tvProductName.setText(bean.getCategory_name());
        // The currency in the label is the fixed text "USD". It is not read from the bean.
        viewHolder.tvCurrency.setText(mContext.getResources().getString(R.string.loan_amounts) + " (" + "USD" + ")");
        // replace removes every ".00" in the formatted text, not only a trailing one. A formatted
        // "1,500.00" becomes "1,500", while "1,500.50" stays as it is.
        viewHolder.tvAmount.setText(FormatUtil.formatAmountString(bean.getCredit()).replace(".00", ""));
        // The months text is appended straight after the term with no separator added. Any spacing
        // must come from the string resource.
        viewHolder.tvTerm.setText(mContext.getString(R.string.loan_term) + ": " + bean.getTerms() + mContext.getString(R.string.months));
        viewHolder.tvTime.setText(bean.getCreate_time());
        // The badge is set last, through the shared reset-then-apply logic.
        setState(viewHolder, bean.getState());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Maps state codes to a badge: 100 is complete (green), -1 is cancel and 10 is reject (red),
     * and 0, 15 and 20 are create, approved and granted (yellow). An empty or null state clears
     * the badge. Any other non-empty code shows no text on the yellow background.
     */
    private void setState(HistoryViewHolder holder, String state) {
        // Holders are recycled, so both text and background are cleared first. Otherwise an empty
        // state would keep the previous row's badge.
        holder.tvState.setText("");
        // A resource id of 0 removes the background entirely.
        holder.tvState.setBackgroundResource(0);
        if (!TextUtils.isEmpty(state)) {
            // Codes are compared as whole strings, so a value like "010" or " 10" matches none of
            // them. It falls into the yellow branch with blank text.
            if ("100".equalsIgnoreCase(state)) {
                holder.tvState.setText(mContext.getResources().getString(R.string.complete));
                holder.tvState.setBackgroundResource(R.color.colorGreen1);
            } else if ("-1".equalsIgnoreCase(state)) {
                holder.tvState.setText(mContext.getResources().getString(R.string.cancel));
                holder.tvState.setBackgroundResource(R.color.colorRed1);
            }
            else if ("10".equalsIgnoreCase(state)){
                holder.tvState.setText(mContext.getResources().getString(R.string.reject));
                holder.tvState.setBackgroundResource(R.color.colorRed1);
            }
            else {
                if ("0".equalsIgnoreCase(state)) {
                    holder.tvState.setText(mContext.getResources().getString(R.string.create));
                } else if ("15".equalsIgnoreCase(state)) {
                    holder.tvState.setText(mContext.getResources().getString(R.string.approved));
                } else if ("20".equalsIgnoreCase(state)) {
                    holder.tvState.setText(mContext.getResources().getString(R.string.granted));
                }
                // Every non-empty code not handled above gets the yellow background, including
                // unknown ones.
                holder.tvState.setBackgroundResource(R.color.colorYellow3);
            }
        }
    }

    /**
     * Inner class so onClick can reach the inherited mOnItemClickListener.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_request_now_history_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_request_now_history_currency)
        TextView tvCurrency;
        @BindView(R.id.tv_request_now_history_amount)
        TextView tvAmount;
        @BindView(R.id.tv_request_now_history_term)
        TextView tvTerm;
        @BindView(R.id.tv_request_now_history_time)
        TextView tvTime;
        @BindView(R.id.tv_request_now_history_state)
        TextView tvState;
        @BindView(R.id.rl_request_now_history_item)
         RelativeLayout rlHistoryList;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row container listens for taps; the individual text views do not.
            rlHistoryList.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.rl_request_now_history_item:
                    if (mOnItemClickListener != null) {
                        // The position may be RecyclerView.NO_POSITION (-1) during removal or
                        // layout. It is forwarded as is.
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
