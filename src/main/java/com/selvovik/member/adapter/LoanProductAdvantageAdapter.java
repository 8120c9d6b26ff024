/*
 * Shows a product's advantages as a RecyclerView list, each row an icon paired with a title. The
 * caller passes two parallel arrays. onCreateViewHolder inflates a row layout, and the holder
 * binds its views through ButterKnife. onBindViewHolder then fills row position from the element
 * at the same index of both arrays.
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

/**
 * 贷款产品详情优势RecyclerView列表适配器
 */

public class LoanProductAdvantageAdapter extends BaseRvAdapter {
    private String[] mTitles;
    /**
     * Parallel to mTitles: index i of each array describes row i, so mTitles needs at least as
     * many entries as this array.
     */
    private int[] mIcons;
    private Context mContext;

    public LoanProductAdvantageAdapter(Context context, String[] titles, int[] icons) {
        this.mTitles = titles;
        this.mIcons = icons;
        this.mContext = context;
    }

    @Override
    public AdvantageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_product_advantage_item, parent, false);
        return new AdvantageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdvantageViewHolder advantageViewHolder = (AdvantageViewHolder) holder;
        advantageViewHolder.ivAdvantage.setImageResource(mIcons[position]);

        //将文本内空格替换为换行
        String advantageTitle = mTitles[position];
        // Every space becomes a line break, so "Low rate" shows on two lines; other whitespace is
        // left as is.
        advantageTitle = advantageTitle.replace(" ", "\n");
        advantageViewHolder.tvAdvantage.setText(advantageTitle);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the icon array alone, so the title array has to match its
        // length.
        return mIcons.length;
    }

    /***
     * ViewHolder
     */
    class AdvantageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_advantage_icon)
        ImageView ivAdvantage;
        @BindView(R.id.tv_product_advantage_name)
        TextView tvAdvantage;

        public AdvantageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
