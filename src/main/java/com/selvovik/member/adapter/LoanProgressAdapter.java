/*
 * Lists the progress steps of a loan record as a vertical timeline in a RecyclerView. Each
 * LoanProgressBean becomes one row. onBindViewHolder picks the status icon from the bean's process
 * code, sets its content text, and shows the connecting line under every row except the last. The
 * adapter keeps a reference to the caller's list, so changes to it appear once the RecyclerView
 * rebinds.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.selvovik.member.bean.LoanProgressBean;

import java.util.List;

/**
 * 用款记录中详情的进度适配器
 */
public class LoanProgressAdapter extends BaseRvAdapter {

    private Context mContext;
    private List<LoanProgressBean> data;

    public LoanProgressAdapter(List<LoanProgressBean> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public LoanProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loan_progress_item, parent, false);
        return new LoanProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LoanProgressBean progressBean = data.get(position);
        LoanProgressViewHolder progressViewHolder = (LoanProgressViewHolder) holder;
        // Only the codes -10, 10, 20 and 100 set an icon. Any other code leaves whatever icon the
        // holder showed before, or the layout's default on a new holder.
        switch (progressBean.getProcess()) {
            case -10:
                progressViewHolder.ivProgressIcon.setImageResource(R.drawable.loan_progress_not_start);
                break;
            case 10:
                progressViewHolder.ivProgressIcon.setImageResource(R.drawable.loan_progress_processing);
                break;
            case 20:
                progressViewHolder.ivProgressIcon.setImageResource(R.drawable.loan_progress_not_through);
                break;
            case 100:
                progressViewHolder.ivProgressIcon.setImageResource(R.drawable.loan_progress_through);
                break;
        }
        progressViewHolder.tvProgressContent.setText(progressBean.getContent());
        // With 3 steps, positions 0 and 1 show the line down to the next step, and position 2
        // hides it; GONE also frees its space. The else branch restores VISIBLE because a recycled
        // holder may have been the last row earlier.
        if (data.size() > 0 && position == data.size() - 1) {
            //最后一个不显示进度线
            progressViewHolder.viewProgress.setVisibility(View.GONE);
        } else {
            progressViewHolder.viewProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size at each call.
        return data.size();
    }

    /*************************************
     * ViewHolder
     ***********************************/
    class LoanProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_loan_progress_icon)
        ImageView ivProgressIcon;
        @BindView(R.id.view_loan_progress_line)
        View viewProgress;
        @BindView(R.id.tv_loan_progress_content)
        TextView tvProgressContent;

        public LoanProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
