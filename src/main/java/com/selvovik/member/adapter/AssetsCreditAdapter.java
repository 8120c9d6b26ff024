/*
 * Shows asset credit entries in a RecyclerView. Each row shows a numbered label, the asset name,
 * the formatted credit amount, and an icon and amount color that depend on whether the asset is
 * mortgaged. onCreateViewHolder inflates the row, the holder's constructor binds its views with
 * ButterKnife, and onBindViewHolder fills them from the list passed to the constructor.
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
import com.selvovik.member.bean.AssetsCreditBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class AssetsCreditAdapter extends RecyclerView.Adapter<AssetsCreditAdapter.RepaymentViewHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference. getItemCount reads its size on each call, so later changes to
     * it appear once the adapter is notified.
     */
    private List<AssetsCreditBean> data;
    private Context mContext;

    public AssetsCreditAdapter(Context context, List<AssetsCreditBean> data) {
        this.data = data;
        mContext = context;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_assets_credit_item, parent, false);
        return new RepaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, int position) {
        AssetsCreditBean bean = data.get(position);
        // The label counts from 1, so position 0 reads "AssetsType 1".
        holder.tvAsset.setText(new StringBuilder().append("AssetsType ").append(position + 1));
        holder.tvAssetName.setText(bean.getAsset_name());
        holder.tvAssetAmount.setText(FormatUtil.formatAmountString(bean.getCredit()));

        // Both branches set the icon and the text color, so a recycled holder never keeps the look
        // of the other mortgage state.
        if (bean.is_mortgage()) {
            holder.ivIsComplete.setImageResource(R.drawable.assets_credit_complete);
            holder.tvAssetAmount.setTextColor(mContext.getResources().getColor(R.color.colorRed1));
        } else {
            holder.ivIsComplete.setImageResource(R.drawable.assets_credit_imcomplete);
            holder.tvAssetAmount.setTextColor(mContext.getResources().getColor(R.color.colorTextColor1));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RepaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_assets_credit_asset)
        TextView tvAsset;
        @BindView(R.id.tv_assets_credit_asset_name)
        TextView tvAssetName;
        @BindView(R.id.tv_assets_credit_asset_amount)
        TextView tvAssetAmount;
        @BindView(R.id.iv_assets_credit_is_complete)
        ImageView ivIsComplete;

        public RepaymentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
