/*
 * Shows the images attached to a request, one ImageView per ImageListBean. Each image loads
 * through Glide from the address that AppUtil.loadUpYunImage returns for the bean's image URL. The
 * list is held by reference, so its size always matches what getItemCount reports.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.RequestDetailBean;
import com.selvovik.member.utils.AppUtil;

import java.util.List;

public class RequestAssetsImageAdapter extends BaseRvAdapter {
    private List<RequestDetailBean.ImageListBean> data;
    private Context mContext;

    public RequestAssetsImageAdapter(Context context, List<RequestDetailBean.ImageListBean> imageLists) {
        data = imageLists;
        mContext = context;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_request_assets_image_item, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        RequestDetailBean.ImageListBean bean = data.get(position);
        // Glide.with(mContext) ties the request to that context's lifecycle, and into() on a
        // recycled view replaces the load started for its previous item.
        Glide.with(mContext).load(AppUtil.loadUpYunImage(bean.getImage_url(), "")).into(viewHolder.ivAssetImage);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one bound image view; unlike the other holders here, it sets no click listener, so
     * item clicks are not reported.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_request_assets_image_item)
        ImageView ivAssetImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
