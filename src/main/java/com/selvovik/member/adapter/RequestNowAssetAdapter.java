/*
 * Shows a list of assets in a RecyclerView, one row per RequestNowAssetBean, with the asset's
 * type, name, size in square metres and price in USD. Every row inflates the same layout into an
 * AssetViewHolder. Binding reads the bean at the row's position from the list given to the
 * constructor. Tapping the delete text reports the row position to the OnItemDeleteListener.
 * Tapping the row body reports it to mOnItemClickListener, inherited from BaseRvAdapter. Either
 * report is skipped while its listener is null.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.adapter.listener.OnItemDeleteListener;
import com.selvovik.member.bean.RequestNowAssetBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class RequestNowAssetAdapter extends BaseRvAdapter {

    private Context mContext;
    /**
     * The caller's list is stored as given. After changing it, the caller must notify the adapter
     * so the row count and bound rows stay in step.
     */
    private List<RequestNowAssetBean> mData;
    /**
     * Null until setOnItemDeleteListener is called. Until then, taps on delete do nothing.
     */
    private OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public RequestNowAssetAdapter(Context context, List<RequestNowAssetBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_request_now_asset_item, parent, false);
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder builds only AssetViewHolder, whatever the
        // view type.
        AssetViewHolder viewHolder = (AssetViewHolder) holder;
        RequestNowAssetBean requestNowAssetBean = mData.get(position);
        viewHolder.tvAssetType.setText(requestNowAssetBean.getAsset_type_name());
        // Prefixes the asset name with the localized name label and ": ".
        viewHolder.tvAssetName.setText(mContext.getResources().getString(R.string.name) + ": " + requestNowAssetBean.getAsset_name());
        String size = requestNowAssetBean.getSize();
        String evaluation = requestNowAssetBean.getEvaluation();
        // TextUtils.isEmpty is true for both null and "". Either case shows the literal "Null"
        // instead of calling the formatter.
        if (!TextUtils.isEmpty(size)) {
            viewHolder.tvAssetSize.setText(FormatUtil.formatAmountString(size));
        } else {
            viewHolder.tvAssetSize.setText("Null");
        }
        // The unit label is the localized size text followed by "(㎡)", the square metre sign.
        viewHolder.tvAssetSizeUnit.setText(mContext.getResources().getString(R.string.size) + "(" + "\u33A1" + ")");
        // Same rule as size: an empty or null evaluation shows "Null".
        if (!TextUtils.isEmpty(evaluation)) {
            viewHolder.tvAssetPrice.setText(FormatUtil.formatAmountString(evaluation));
        } else {
            viewHolder.tvAssetPrice.setText("Null");
        }
        // The price unit comes from the currency_usd string, so it does not depend on the bean.
        viewHolder.tvAssetPriceUnit.setText(mContext.getResources().getString(R.string.price) + "(" + mContext.getResources().getString(R.string.currency_usd) + ")");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A non-static inner class, so its click handler can read the adapter's delete listener and
     * the inherited mOnItemClickListener.
     */
    class AssetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_add_asset_type_item)
        TextView tvAssetType;
        @BindView(R.id.tv_add_asset_name_item)
        TextView tvAssetName;
        @BindView(R.id.tv_add_asset_size_item)
        TextView tvAssetSize;
        @BindView(R.id.tv_add_asset_size_unit_item)
        TextView tvAssetSizeUnit;
        @BindView(R.id.tv_add_asset_price_item)
        TextView tvAssetPrice;
        @BindView(R.id.tv_add_asset_price_unit_item)
        TextView tvAssetPriceUnit;
        @BindView(R.id.tv_add_asset_delete)
        TextView tvDelete;
        @BindView(R.id.ll_add_asset_list_item)
        LinearLayout llAssetList;


        public AssetViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are attached, because the view fields are null until
            // bind fills them.
            ButterKnife.bind(this, itemView);
            tvDelete.setOnClickListener(this);
            llAssetList.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_add_asset_delete:
                    if (onItemDeleteListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                        // being removed or laid out. The value is passed on unchanged.
                        onItemDeleteListener.onItemDeleteListener(getAdapterPosition());
                    }
                    break;

                case R.id.ll_add_asset_list_item:
                    if (mOnItemClickListener != null) {
                        // The row container, not the delete text, triggers the general item click.
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
