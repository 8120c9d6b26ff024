/*
 * Drives a RecyclerView of photos to upload, with one extra tile after the last photo that shows
 * the add image. Each photo row picks its picture from its UpYunUploadBean. An uploaded entry with
 * a URL loads the remote image, and a failed or URL-less one shows an error image. A pending entry
 * with a local path goes to the base class's upYunLoadPicture. Taps on the photo reach the
 * inherited mOnItemClickListener, and taps on the cancel icon reach onItemDeleteListener, each
 * with the adapter position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseUploadMultipleAdapter;
import com.selvovik.member.adapter.listener.OnItemDeleteListener;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.ProgressImageView;

import java.util.List;

/**
 * 照片上传，多张图片
 */

public class PhotosUpLoadMultipleAdapter extends BaseUploadMultipleAdapter {
    /**
     * Stored without copying, so binding reads whatever the caller's list holds at that moment.
     * Its size also fixes where the add tile sits.
     */
    private List<UpYunUploadBean> mListData;
    /**
     * Fixed at construction and used only for photo rows; the add tile always hides its cancel
     * icon.
     */
    private boolean isShowCancel = false;

    private OnItemDeleteListener onItemDeleteListener;

    public PhotosUpLoadMultipleAdapter(Context context, List<UpYunUploadBean> list, RecyclerView rv, boolean isShowCancel) {
        super(context, rv);
        this.mListData = list;
        this.isShowCancel = isShowCancel;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(mContext).inflate(R.layout.layout_photo_multiple_rv_item, parent, false);
        return new PhotosUpLoadMultipleAdapter.ViewHolder(photoView);
    }

    @Override
    public int getItemCount() {
        // One slot more than the list. Three photos give four items: positions 0 to 2 are photos
        // and 3 is the add tile. An empty list still gives the single add tile.
        return mListData.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //最后一条显示加号
        if (position == mListData.size()) {
            // Cancelling any Glide request still attached to this reused view keeps a late load
            // from replacing the add image.
            Glide.with(mContext).clear(viewHolder.mIvPhoto);
            viewHolder.mIvPhoto.setImageResource(R.drawable.photo_image_add);
            viewHolder.mIvPhotoCancel.setVisibility(View.GONE);
            viewHolder.mIvSource.setVisibility(View.GONE);
        } else {
            UpYunUploadBean upYunUploadBean = mListData.get(position);
            String imageLocalPath = upYunUploadBean.getImageLocalPath();
            String imageUrlPath = upYunUploadBean.getImageUrlPathValue();
            //如果已经上传，加载远程
            if (upYunUploadBean.isUploaded()) {
                //URL不为空，并且上传成功
                if (!upYunUploadBean.isUploadSuccess() || TextUtils.isEmpty(imageUrlPath)) {//上传失败或者URL为空
                    // Reached when the bean is marked uploaded but failed or has an empty URL. For
                    // example, a successful upload whose URL value is empty still shows the error
                    // image.
                    Glide.with(mContext).clear(viewHolder.mIvPhoto);
                    viewHolder.mIvPhoto.setImageResource(R.drawable.photo_error);
                } else {
                    Glide.with(mContext).load(AppUtil.loadUpYunImage(imageUrlPath, "")).into(viewHolder.mIvPhoto);
                }
            } else {
                //本地图片不为空则上传本地
                if (!TextUtils.isEmpty(imageLocalPath)) {
                    // Only entries not yet uploaded that have a local file path reach here. The
                    // base class gets the position and the ProgressImageView along with the bean.
                    upYunLoadPicture(position, upYunUploadBean, viewHolder.mIvPhoto);
                } else {//显示加号
                    Glide.with(mContext).clear(viewHolder.mIvPhoto);
                    viewHolder.mIvPhoto.setImageResource(R.drawable.photo_image_add);
                }
            }
            // The source icon is hidden on every row, and the cancel icon is set both ways below
            // because a reused holder keeps its last visibility.
            viewHolder.mIvSource.setVisibility(View.GONE);
            //判断是否显示取消按钮
            if (isShowCancel) {
                viewHolder.mIvPhotoCancel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvPhotoCancel.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_rv_photo_item)
        RelativeLayout mRlPhoto;
        @BindView(R.id.iv_rv_photo_item)
        ProgressImageView mIvPhoto;
        @BindView(R.id.iv_rv_photo_type_item)
        ImageView mIvSource;
        @BindView(R.id.iv_rv_photo_cancel_item)
        ImageView mIvPhotoCancel;//取消按钮

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_rv_photo_item, R.id.iv_rv_photo_cancel_item})
        @Override
        public void onClick(View v) {
            // getAdapterPosition is passed straight on, so a tap on the add tile's image reports
            // an index equal to the list size, which has no bean.
            switch (v.getId()) {
                case R.id.iv_rv_photo_item:
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                case R.id.iv_rv_photo_cancel_item:
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onItemDeleteListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
