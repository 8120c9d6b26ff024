/*
 * Shows the image slots of a PersonalFile, one row per UploadImageListBean, with the item's label,
 * a sample picture and a required or optional hint. In read-only mode a row shows the stored fill
 * image. In edit mode the image follows the item's upload state: an add placeholder,
 * upYunLoadPicture from the base class for a picked local file, the uploaded image, or an error
 * picture. Taps on the image and on the sample are reported to OnImageDateListener by position.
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
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.ProgressImageView;

import java.util.List;

public class AddPersonalFileImageDataAdapter extends BaseUploadRvAdapter {
    private Context mContext;
    private List<PersonalFile.UploadImageListBean> mData;
    private OnImageDateListener mImageDateListener;
    /**
     * Set once in the constructor and checked on every bind to choose between the stored image and
     * the upload flow.
     */
    private boolean isCanEdit;

    public void setImageDateListener(OnImageDateListener mImageDateListener) {
        this.mImageDateListener = mImageDateListener;
    }

    public interface OnImageDateListener {
        void onSelectImageDateListener(int position);   // 选择图片，上传

        void onDisplayImageDateListener(int position);  // 查看图片
    }

    public AddPersonalFileImageDataAdapter(Context mContext, List<PersonalFile.UploadImageListBean> mData,
                                           boolean isCanEdit) {
        this.mContext = mContext;
        this.mData = mData;
        this.isCanEdit = isCanEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_add_asset_image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder ivh = (ImageViewHolder) holder;
        PersonalFile.UploadImageListBean mBean = mData.get(position);
        // Read-only rows ignore the upload state and the local path entirely.
        if (!isCanEdit) {
            Glide.with(mContext).load(AppUtil.loadUpYunImage(mBean.getFill_image(), "")).into(ivh.mIvImage);
        } else {
            String uploadToken = mBean.getImageUrlPathValue();     // 保存到服务器的Path路径
            String localProvePath = mBean.getImageLocalPath();      // 选择图片后的LocalPath
            // Example: isUploaded true and isUploadSuccess true but an empty URL path still shows
            // photo_error; isUploaded false with an empty local path shows photo_image_add.
            if (mBean.isUploaded()) {
                // 当前的Bean是否上传过
                if (mBean.isUploadSuccess() && !TextUtils.isEmpty(uploadToken)) {
                    // 上传成功
                    Glide.with(mContext).load(AppUtil.loadUpYunImage(uploadToken, "")).into(ivh.mIvImage);
                } else {
                    // 上传失败、或者出错
                    Glide.with(mContext).clear(ivh.mIvImage);
                    // The Glide clear just before this cancels any request still pending on this
                    // reused view, so a late load cannot cover the placeholder set here; the same
                    // applies to photo_image_add below.
                    ivh.mIvImage.setImageResource(R.drawable.photo_error);
                }
            } else {
                // 当前的Bean 未上传过
                if (!TextUtils.isEmpty(localProvePath)) {
                    // 有选中，但是未上传过
                    upYunLoadPicture(position, mBean, ivh.mIvImage);
                } else {
                    // 未选中图片
                    Glide.with(mContext).clear(ivh.mIvImage);
                    ivh.mIvImage.setImageResource(R.drawable.photo_image_add);
                }
            }
        }
        // The label, sample and hint are set in both modes.
        ivh.mTvImageName.setText(mBean.getFiled_label());
        // The sample is loaded from the bean's value as it is, without going through
        // AppUtil.loadUpYunImage.
        Glide.with(mContext).load(mBean.getSample_image()).into(ivh.mIvDisplayPicture);
        // Only 1 counts as required; 0 or any other value shows the optional hint in the muted
        // color.
        if (mBean.getIs_required() == 1) {
            // 必填
            ivh.mTvHint.setText("( " + mContext.getString(R.string.required) + " )");
            ivh.mTvHint.setTextColor(mContext.getResources().getColor(R.color.colorRed1));
        } else {
            ivh.mTvHint.setText("( " + mContext.getString(R.string.optional) + " )");
            ivh.mTvHint.setTextColor(mContext.getResources().getColor(R.color.colorTextColor5));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_add_asset_image)
        ProgressImageView mIvImage;
        @BindView(R.id.iv_add_asset_show_picture)
        ImageView mIvDisplayPicture;
        @BindView(R.id.tv_add_asset_image_name)
        TextView mTvImageName;
        @BindView(R.id.tv_add_asset_image_hint)
        TextView mTvHint;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only these two views get click handling. Because isCanEdit is not checked here, taps
            // are reported in read-only mode too.
            mIvImage.setOnClickListener(this);
            mIvDisplayPicture.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_add_asset_image:
                    if (mImageDateListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) after the row is
                        // removed, and it is passed on as is.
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
}
