/*
 * Lists home help entries in a RecyclerView, each row showing a type icon and a title. Rows are
 * inflated in onCreateViewHolder, filled from the list element at that position in
 * onBindViewHolder, and report taps by position through the item-click listener. The list is kept
 * by reference, not copied.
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
import com.selvovik.member.bean.HomeHelpBean;

import java.util.List;

public class HomeHelpAdapter extends BaseRvAdapter {

    private List<HomeHelpBean> data;
    private Context mContext;

    public HomeHelpAdapter(Context mContext, List<HomeHelpBean> data) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_help_item, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder helpViewHolder = (HelpViewHolder) holder;
        HomeHelpBean helpBean = data.get(position);
        // The match is exact and case-sensitive, so only "video" gets the video icon. Anything
        // else, including null, shows the article icon.
        if ("video".equals(helpBean.getType())){
            helpViewHolder.ivIcon.setImageResource(R.drawable.home_help_video);
        }else {
            helpViewHolder.ivIcon.setImageResource(R.drawable.home_help_article);
        }
        helpViewHolder.tvTitle.setText(helpBean.getHelp_title());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_home_help_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_home_help_title)
        TextView tvTitle;

        public HelpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional, so taps are ignored until one is set. The position passed
            // may be -1 if the row was removed before the click was handled.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
