/*
 * Lists the options of a selection dialog, showing each option's key and reporting taps by
 * position. Taps go through the mOnItemClickListener field inherited from BaseRvAdapter, so the
 * caller sets the listener on that base adapter. The holder wires its click handler once, when it
 * is created.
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
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.DialogSelectBean;

import java.util.List;

/**
 * 选择框适配器
 */

public class DialogSelectAdapter extends BaseRvAdapter {
    /**
     * The caller's list, held by reference. getItemCount reads its size each time it is called.
     */
    private List<DialogSelectBean> data;
    private Context         mContext;

    public DialogSelectAdapter(List<DialogSelectBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_select_item, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        DialogSelectBean bean = data.get(position);
        // Only the key is shown. No other field of the bean is used here.
        viewHolder.tvName.setText(bean.getKey());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_dialog_select_name) TextView tvName;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole row is clickable, with one listener per holder set when the holder is
            // created rather than on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){
                // The position is read at tap time, so it follows the row's current place in the
                // adapter.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
