/*
 * Shows recent transfer members with a phone, a name and an icon loaded by Glide. Unlike the other
 * adapters here, it extends RecyclerView.Adapter directly with a typed holder, so no casts are
 * needed. It reports taps through its own OnItemRecentMemberClickListener rather than a shared
 * base listener. The listener is optional and is set after construction.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.MemberAccountBean;

import java.util.List;

public class RecentTransferMemberAdapter extends RecyclerView.Adapter<RecentTransferMemberAdapter.RepaymentViewHolder> {

    private Context mContext;
    private List<MemberAccountBean> data;

    /**
     * May stay null; onClick checks it before each use.
     */
    private OnItemRecentMemberClickListener onItemRecentMemberClickListener;

    public void setOnItemRecentMemberClickListener(OnItemRecentMemberClickListener onItemRecentMemberClickListener) {
        this.onItemRecentMemberClickListener = onItemRecentMemberClickListener;
    }

    public RecentTransferMemberAdapter(List<MemberAccountBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_member_item, parent, false);
        return new RepaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, int position) {
        MemberAccountBean bean = data.get(position);

        holder.tvMemberPhone.setText(bean.getPhone_id());
        // An empty or null login code is shown as an empty string, so a recycled row never keeps
        // the previous member's name.
        holder.tvMemberName.setText(TextUtils.isEmpty(bean.getLogin_code()) ? "" : bean.getLogin_code());

        // A non-empty source is loaded asynchronously into the view by Glide; otherwise any
        // pending request is replaced and the view is cleared.
        if (!TextUtils.isEmpty(bean.getTo_member_icon())) {
            Glide.with(mContext).load(bean.getTo_member_icon()).into(holder.ivMemberIcon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.ivMemberIcon);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RepaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.iv_member_icon)
        ImageView ivMemberIcon;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemRecentMemberClickListener != null) {
                // Passes the adapter position, which can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                onItemRecentMemberClickListener.onItemRecentMemberClickListener(getAdapterPosition());
            }
        }
    }

    /**
     * The callback receives the adapter position of the tapped row, which the caller maps back
     * into its own data list.
     */
    public interface OnItemRecentMemberClickListener {
        void onItemRecentMemberClickListener(int position);
    }

}
