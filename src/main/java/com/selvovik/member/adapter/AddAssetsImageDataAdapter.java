/*
 * Shows one row per UploadImageBean in an asset form: the upload slot image, the field label, a
 * sample picture and a required or optional hint. The slot image depends on the bean's upload
 * state. Finished uploads show the remote image or an error picture. Beans not yet uploaded that
 * have a local path go to upYunLoadPicture from BaseUploadRvAdapter, and the rest show the
 * add-photo picture. Taps on the slot or the sample picture reach OnImageDateListener with the
 * adapter position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseUploadRvAdapter;
import com.selvovik.member.bean.AllAssetsBeam;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.ProgressImageView;

import java.util.List;

/**
 * 添加资产
 */
public class AddAssetsImageDataAdapter extends BaseUploadRvAdapter {

    private Context mContext;
    private List<AllAssetsBeam.UploadImageBean> mList;
    private OnImageDateListener mImageDateListener;

    public void setImageDateListener(OnImageDateListener imageDateListener) {
        mImageDateListener = imageDateListener;
    }

    public AddAssetsImageDataAdapter(Context context, List<AllAssetsBeam.UploadImageBean> list) {
        mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_add_asset_image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        AllAssetsBeam.UploadImageBean uploadImageBean = mList.get(position);
        String image = uploadImageBean.getImageUrlPathValue();
        String image1 = uploadImageBean.getImageLocalPath();
        // When isUploaded is true, the remote image loads only if isUploadSuccess is also true and
        // getImageUrlPathValue is non-empty; otherwise photo_error is shown.
        if (uploadImageBean.isUploaded()) {
            if (uploadImageBean.isUploadSuccess() && !TextUtils.isEmpty(image)) { //上传成功
                Glide.with(mContext).load(AppUtil.loadUpYunImage(image, "")).into(imageViewHolder.mIvImage);
            } else {
                imageViewHolder.mIvImage.setImageResource(R.drawable.photo_error);
            }
        } else {
            // Not yet uploaded: a non-empty local path passes the position, the bean and the slot
            // view to upYunLoadPicture, while a null or empty path shows the add placeholder.
            if (!TextUtils.isEmpty(image1)) {
                upYunLoadPicture(position, uploadImageBean, imageViewHolder.mIvImage);
            } else {
                imageViewHolder.mIvImage.setImageResource(R.drawable.photo_image_add);
            }
        }

        imageViewHolder.mTvImageName.setText(uploadImageBean.getFiled_label());
        Glide.with(mContext).load(uploadImageBean.getSample_image()).into(imageViewHolder.mIvDisplayPicture);

        // Only is_required equal to 1 counts as required; 0 or any other value shows the optional
        // hint in the second colour.
        if (uploadImageBean.getIs_required() == 1) {
            imageViewHolder.mTvImageHint.setText("( " + mContext.getString(R.string.required) + " )");
            imageViewHolder.mTvImageHint.setTextColor(mContext.getResources().getColor(R.color.colorRed1));
        } else {
            imageViewHolder.mTvImageHint.setText("( " + mContext.getString(R.string.optional) + " )");
            imageViewHolder.mTvImageHint.setTextColor(mContext.getResources().getColor(R.color.colorTextColor5));
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_add_asset_image)
        ProgressImageView mIvImage;
        @BindView(R.id.iv_add_asset_show_picture)
        ImageView mIvDisplayPicture;
        @BindView(R.id.tv_add_asset_image_name)
        TextView mTvImageName;
        @BindView(R.id.tv_add_asset_image_hint)
        TextView mTvImageHint;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mIvImage.setOnClickListener(this);
            mIvDisplayPicture.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // One handler serves both views, told apart by view id: the slot calls
            // onSelectImageDateListener and the sample picture calls onDisplayImageDateListener,
            // each with getAdapterPosition, which can be -1 during layout changes.
            switch (v.getId()) {
                case R.id.iv_add_asset_image:
                    if (mImageDateListener != null) {
                        mImageDateListener.onSelectImageDateListener(getAdapterPosition());
                    }
                    break;
                case R.id.iv_add_asset_show_picture:
                    if (mImageDateListener != null) {
                        mImageDateListener.onDisplayImageDateListener(getAdapterPosition());
                    }
                    break;
            }

        }
    }

    /**
     * The callbacks carry only the row position, which indexes the list passed to the constructor.
     */
    public interface OnImageDateListener {
        void onSelectImageDateListener(int position);

        void onDisplayImageDateListener(int position);
    }
}
