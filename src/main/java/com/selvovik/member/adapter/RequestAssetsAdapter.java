/*
 * Lists the assets of a request, one row per asset, with its type label, name, certificate type,
 * size in square metres and evaluated price. Label strings from resources are prefixed to the
 * values. A blank certificate type, size or evaluation is shown as the literal text Null. Size and
 * price go through FormatUtil before display, and the price unit comes from the currency_usd
 * string.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RequestDetailBean;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

public class RequestAssetsAdapter extends BaseRvAdapter {
    /**
     * Held by reference, so changes to the list appear only after the owner notifies the adapter.
     */
    private List<RequestDetailBean.AssetListBean> data;
    private Context mContext;

    public RequestAssetsAdapter(Context context, List<RequestDetailBean.AssetListBean> dataBeans) {
        data = dataBeans;
        mContext = context;
    }

    /**
     * Returns the concrete holder type, which an override may do in Java; onBindViewHolder still
     * casts because it receives the base type.
     */
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_request_assets_item, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        RequestDetailBean.AssetListBean assetListBean = data.get(position);
        viewHolder.tvAssetsType.setText(assetListBean.getAsset_type_lang());

        // Unlike the fields below, the name has no empty check, and string concatenation turns a
        // null name into the text "null" after the label.
        viewHolder.tvAssetsName.setText(mContext.getResources().getString(R.string.name) + ": " + assetListBean.getAsset_name());

        String certType = assetListBean.getAsset_cert_type();
        // TextUtils.isEmpty treats null and "" alike, so both show Null after the label.
        viewHolder.tvAssetsCertType.setText(mContext.getResources().getString(R.string.cert_type) + ": " + (TextUtils.isEmpty(certType) ? "Null" : certType));

        String size = assetListBean.getSize();
        String estimation = assetListBean.getEvaluation();
        // Only non-empty values reach FormatUtil: e.g. size "1200" is formatted, while "" or null
        // shows Null.
        if (!TextUtils.isEmpty(size)) {
            viewHolder.tvAssetsSize.setText(FormatUtil.formatAmountString(size));
        } else {
            viewHolder.tvAssetsSize.setText("Null");
        }
        // The unit label is the same for every row: the size string followed by a square-metre
        // sign in parentheses.
        viewHolder.tvAssetsSizeUnit.setText(mContext.getResources().getString(R.string.size) + "(" + "㎡" + ")");

        if (!TextUtils.isEmpty(estimation)) {
            viewHolder.tvAssetsPrice.setText(FormatUtil.formatAmountString(estimation));
        } else {
            viewHolder.tvAssetsPrice.setText("Null");
        }
        viewHolder.tvAssetsPriceUnit.setText(mContext.getResources().getString(R.string.price) + "(" + mContext.getResources().getString(R.string.currency_usd) + ")");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_request_assets_type_item)
        TextView tvAssetsType;
        @BindView(R.id.tv_request_assets_name_item)
        TextView tvAssetsName;
        @BindView(R.id.tv_request_assets_cert_type_item)
        TextView tvAssetsCertType;
        @BindView(R.id.tv_request_assets_size_item)
        TextView tvAssetsSize;
        @BindView(R.id.tv_request_assets_size_unit_item)
        TextView tvAssetsSizeUnit;
        @BindView(R.id.tv_request_assets_price_item)
        TextView tvAssetsPrice;
        @BindView(R.id.tv_request_assets_price_unit_item)
        TextView tvAssetsPriceUnit;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
