/*
 * Lists savings terms in a RecyclerView, each row showing a SavingsTerminalTimeBean's year-month
 * label and the interest rate of its product bean. The adapter extends RecyclerView.Adapter
 * directly and keeps its own OnItemClickListener, set through setOnItemClickListener. Tapping a
 * row passes the holder's adapter position to that listener.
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
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.SavingsTerminalTimeBean;

import java.util.List;

public class SavingsTimeAdapter extends RecyclerView.Adapter<SavingsTimeAdapter.CountryViewHolder> {

    private List<SavingsTerminalTimeBean> mList;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     * Because onClick reads it on every tap, it can be replaced at any time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SavingsTimeAdapter(List<SavingsTerminalTimeBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_savings_time_item, parent, false);
        CountryViewHolder viewHolder = new CountryViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        SavingsTerminalTimeBean bean = mList.get(position);
        holder.tvTimeRange.setText(bean.getYearMonth());
        // getProductBean must not return null here, or binding throws NullPointerException. The
        // rate gets a percent sign; for example, 4.2 shows as "4.2%".
        holder.tvInterestRate.setText(bean.getProductBean().getInterest_rate() + "%");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_savings_time_range_item)
        TextView tvTimeRange;
        @BindView(R.id.tv_savings_interest_rate_item)
        TextView tvInterestRate;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
