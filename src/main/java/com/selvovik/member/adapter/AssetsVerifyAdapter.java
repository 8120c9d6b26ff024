/*
 * Lists a member's asset types for verification. Each row shows the type icon loaded with Glide,
 * the type name and the number of the member's assets of that type. onCreateViewHolder inflates
 * the rows, the holder binds their views with ButterKnife, and onBindViewHolder fills them from
 * the list given to the constructor. A tap anywhere on a row goes to the BaseRvAdapter item-click
 * listener when one is set.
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

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.MemberCreditVerInfo;

import java.util.List;

public class AssetsVerifyAdapter extends BaseRvAdapter {

    private List<MemberCreditVerInfo.MemberAssetInfo> mList;
    private Context mContent;

    public AssetsVerifyAdapter(Context context, List<MemberCreditVerInfo.MemberAssetInfo> data) {
        mContent = context;
        mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.layout_asset_verify_item, parent, false);
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssetViewHolder viewHolder = (AssetViewHolder) holder;
        MemberCreditVerInfo.MemberAssetInfo assetInfo = mList.get(position);
        Glide.with(mContent).load(assetInfo.getType_icon()).into(viewHolder.ivAssetTypeIcon);
        viewHolder.tvAssetTypeName.setText(assetInfo.getType_name());
        // String.valueOf turns the count into text. An int passed straight to setText would be
        // treated as a string resource id.
        viewHolder.tvAssetTypeNum.setText(String.valueOf(assetInfo.getMember_asset_num()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AssetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_asset_type_icon)
        ImageView ivAssetTypeIcon;
        @BindView(R.id.tv_asset_type_name)
        TextView tvAssetTypeName;
        @BindView(R.id.tv_asset_type_num)
        TextView tvAssetTypeNum;

        public AssetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is the click target, not just one child view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are dropped instead of failing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
