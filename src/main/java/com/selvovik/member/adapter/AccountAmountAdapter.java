/*
 * Shows one RecyclerView row per MemberBaseInfo account: the formatted amount, a balance label
 * with the currency code, and a currency icon. The list passed to the constructor is kept by
 * reference, so getItemCount and onBindViewHolder read it as it is now, and changes to it show
 * only after the caller notifies the adapter. A tap on a row goes through its holder to the
 * optional click listener with the row's adapter position.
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
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberBaseInfo;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class AccountAmountAdapter extends RecyclerView.Adapter<AccountAmountAdapter.RepaymentViewHolder> {

    private List<MemberBaseInfo> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AccountAmountAdapter(List<MemberBaseInfo> data, Context context){
        this.data = data;
        mContext = context;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_account_amount_item, parent,false);
        return new RepaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, int position) {
        MemberBaseInfo accountModel = data.get(position);
        String currency =accountModel.getCurrency();
        holder.tvAccountAmount.setText(FormatUtil.formatAmountString(accountModel.getAmount()));
        // The label is the localized balance string, then two spaces, then the raw currency code
        // as the bean returns it.
        holder.tvCurrency.setText(mContext.getResources().getString(R.string.balance)+"  "+currency);
        // Only USD and KHR set an icon, compared case-insensitively; any other code, or null, sets
        // no image here, so the view keeps the image it already had.
        if ("USD".equalsIgnoreCase(currency)) {
            holder.ivIcon.setImageResource(R.drawable.account_home_balance);
        } else if ("KHR".equalsIgnoreCase(currency)) {
            holder.ivIcon.setImageResource(R.drawable.account_balance);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RepaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv_account_amount_currency_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_account_amount_currency)
        TextView tvCurrency;
        @BindView(R.id.tv_account_amount)
        TextView tvAccountAmount;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION, which is -1, while the layout is updating; it
            // is passed to the listener unchanged.
            if(onItemClickListener != null)
                onItemClickListener.OnItemClickListener(getAdapterPosition());
        }
    }
}
