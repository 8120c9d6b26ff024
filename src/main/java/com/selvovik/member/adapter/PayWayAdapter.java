/*
 * Lists the available payment methods in a RecyclerView, with one extra row at the end for binding
 * a new card. getItemCount reports one more than the list size. onBindViewHolder treats the
 * position equal to the list size as that extra row, and every other position as a card from the
 * list. A row click passes the adapter position to the listener set through
 * setOnItemClickListener. A position equal to the list size means the bind-card row was clicked.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.PayWayBean;

import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.RepaymentViewHolder> {
    private static final String TAG = "RepaymentHistoryTotalAd";
    private List<PayWayBean> datas;
    private Context mContext;
    /**
     * This stays null until setOnItemClickListener is called; until then, clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PayWayAdapter(List<PayWayBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ret = LayoutInflater.from(mContext).inflate(R.layout.layout_pay_way_item, parent, false);

        return new RepaymentViewHolder(ret);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, int position) {
        // The extra last item is the "bind a new card" entry
        if(position == datas.size()){
            // The default icon goes through Glide like the card logos. into() then replaces any
            // logo request still pending on a recycled view.
            Glide.with(mContext).load(Integer.valueOf(R.drawable.bank_default_icon)).into(holder.tvIcon);
            holder.tvCardName.setText("+"+mContext.getResources().getString(R.string.go_bind_card));
            // Gravity and arrow visibility are set in both branches because holders move between
            // the bind-card row and card rows. Leaving one unset would carry over the last row's
            // look.
            holder.tvCardName.setGravity(Gravity.CENTER);
            holder.ivRightIcon.setVisibility(View.VISIBLE);
        }else{
            PayWayBean payWayBean = datas.get(position);
            Glide.with(mContext).load(payWayBean.getLogo()).into(holder.tvIcon);
            // The text is built as name(short account), e.g. name "Card" and short account "1234"
            // give "Card(1234)".
            holder.tvCardName.setText(new StringBuffer().append(payWayBean.getName()).append("(").append(payWayBean.getShort_account()).append(")"));
            holder.tvCardName.setGravity(Gravity.LEFT);
            holder.ivRightIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // With an empty list, one row is still shown: the bind-card entry at position 0.
        return datas.size() + 1;
    }

    class RepaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_select_bank_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_select_bank_card_icon)
        ImageView tvIcon;
        @BindView(R.id.iv_select_bank_right_icon)
        ImageView ivRightIcon;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(onItemClickListener != null){
                // The position may be NO_POSITION (-1) during pending updates.
                onItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
