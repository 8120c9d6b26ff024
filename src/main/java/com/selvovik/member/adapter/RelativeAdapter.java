/*
 * Feeds a RecyclerView with rows about relatives. onCreateViewHolder inflates the row layout, and
 * the holder binds its views through ButterKnife. onBindViewHolder then copies one
 * RelativeListBean's name, phone, relation name and creation time into those views, and loads its
 * headshot with Glide. The list given to the constructor is kept by reference, not copied, so
 * later changes to it show up once the adapter is notified. Row clicks are passed on, as adapter
 * positions, to the click listener held in the base class.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RelativeListBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.CircleImageView;

import java.util.List;

public class RelativeAdapter extends BaseRvAdapter {


    private List<RelativeListBean> mList;
    private Context mContext;

    public RelativeAdapter(Context mContext, List<RelativeListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout params are kept.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_relation_rv_item,
                parent, false);
        return new RelativeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RelativeViewHolder vh = (RelativeViewHolder) holder;
        RelativeListBean bean = mList.get(position);
        vh.mTvName.setText(bean.getName());
        vh.mTvPhone.setText(bean.getContact_phone());
        vh.mTvRelation.setText(bean.getRelation_name());
        vh.mTvTime.setText(bean.getCreate_time());

        String headShot = bean.getHeadshot();
        // An empty headshot and the literal text "null" both count as no photo, so the row's
        // image is cleared for them.
        if (!TextUtils.isEmpty(headShot) && !"null".equals(headShot)) {
            // AppUtil builds the image address from the headshot value at the size
            // Constants.PHOTO_SIZE_120 before Glide loads it into the round view.
            Glide.with(mContext).load(AppUtil.loadUpYunImage(headShot, Constants.PHOTO_SIZE_120))
                    .into(vh.mCivHead);
        } else {
            // Loading null instead of skipping the call replaces any picture a recycled holder
            // still shows from an earlier row.
            Glide.with(mContext).load((String) null).into(vh.mCivHead);
        }
    }

    @Override
    public int getItemCount() {
        // mList must not be null; an empty list gives no rows.
        return mList.size();
    }

    class RelativeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_relative_list_head_item)
        CircleImageView mCivHead;
        @BindView(R.id.tv_relative_list_name_item)
        TextView mTvName;
        @BindView(R.id.tv_relative_list_phone_item)
        TextView mTvPhone;
        @BindView(R.id.tv_relative_list_time_item)
        TextView mTvTime;
        @BindView(R.id.tv_relative_list_relation_item)
        TextView mTvRelation;

        public RelativeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removed row awaits
            // layout; the value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
