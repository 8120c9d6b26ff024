/*
 * Shows member accounts in a RecyclerView and reports taps on a row. Each MemberAccountBean fills
 * one row with its phone, its login code and a remote icon loaded by Glide. The holder registers
 * itself as the row's click listener and forwards the tapped adapter position to the
 * OnItemClickListener set through setOnItemClickListener. The listener can be set before or after
 * rows exist, since onClick reads the field at tap time.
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
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberAccountBean;

import java.util.List;

/**
 * 会员账户RecyclerView列表适配器
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.RepaymentViewHolder> {

    private Context mContext;
    private List<MemberAccountBean> data;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MemberAdapter(List<MemberAccountBean> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_member_item, parent, false);
        return new RepaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, int position) {
        MemberAccountBean memberAccountBean = data.get(position);
        holder.tvMemberPhone.setText(memberAccountBean.getPhone_id());
        // An empty or null login code shows as an empty string, which also clears text a recycled
        // holder may still carry.
        holder.tvMemberName.setText(TextUtils.isEmpty(memberAccountBean.getLogin_code()) ? "" : memberAccountBean.getLogin_code());
        // With no icon URL the image view is cleared, so a recycled holder does not keep an
        // earlier member's picture.
        if (!TextUtils.isEmpty(memberAccountBean.getTo_member_icon())) {
            Glide.with(mContext).load(memberAccountBean.getTo_member_icon()).into(holder.ivmemberIcon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.ivmemberIcon);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /******************************************
     * ViewHolder
     ================================================*/
    class RepaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.iv_member_icon)
        ImageView ivmemberIcon;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, so a tap anywhere on it counts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's current position, which can be
                // RecyclerView.NO_POSITION while the data is changing; the listener receives that
                // value unchanged.
                onItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
