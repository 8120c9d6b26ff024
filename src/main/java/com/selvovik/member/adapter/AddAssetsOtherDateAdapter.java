/*
 * Shows a list of AssetsAddOther items, each row pairing an image with a description field and a
 * delete label, and reports user actions by row position to a registered
 * addOtherImageDateListener. onBindViewHolder picks the image from the item's upload state: the
 * uploaded URL path, an error or add placeholder, or upYunLoadPicture from the base class for a
 * picked local file that is not yet uploaded. The list is held by reference, so changes the caller
 * makes show only after the adapter is notified.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseUploadRvAdapter;
import com.selvovik.member.bean.AssetsAddOther;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.ProgressImageView;

import java.util.List;

public class AddAssetsOtherDateAdapter extends BaseUploadRvAdapter {
    private Context mContext;
    private List<AssetsAddOther> mList;
    /**
     * May stay null; every callback checks it first, so taps and edits are then ignored.
     */
    private addOtherImageDateListener listener;

    public void setListener(addOtherImageDateListener listener) {
        this.listener = listener;
    }

    public interface addOtherImageDateListener {
        // 点击添加照片
        void ivOtherImageDateClick(int pos);

        // 点击删除这一条
        void deleteOtherImageDate(int pos);

        // 编辑其他资产照片描述
        void editOtherImageDateClick(int pos, String content);
    }

    /**
     * The list is not copied; getItemCount and binding read the caller's list each time.
     */
    public AddAssetsOtherDateAdapter(Context mContext, List<AssetsAddOther> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_add_assets_other_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        AssetsAddOther model = mList.get(position);
        // Upload state takes precedence over the local path. Example: uploaded, successful, with a
        // non-empty urlPathValue loads the image; uploaded with an empty urlPathValue shows
        // photo_error even if success is set.
        String urlPathValue = model.getImageUrlPathValue();
        String localPath = model.getImageLocalPath();
        if (model.isUploaded()) {
            // 当前的Bean是否上传过
            if (model.isUploadSuccess() && !TextUtils.isEmpty(urlPathValue)) {
                // 上传成功
                Glide.with(mContext).load(AppUtil.loadUpYunImage(urlPathValue, "")).into(vh.mIvImage);
            } else {
                // 上传失败、或者出错
                vh.mIvImage.setImageResource(R.drawable.photo_error);
            }
        } else {
            // 当前的Bean 未上传过
            if (!TextUtils.isEmpty(localPath)) {
                // 有选中，但是未上传过
                upYunLoadPicture(position, model, vh.mIvImage);
            } else {
                // 未选中图片
                vh.mIvImage.setImageResource(R.drawable.photo_image_add);
            }
        }
        // This setText also fires the bound text watcher, so the listener receives this row's
        // description, trimmed, with this holder's adapter position.
        vh.mEditText.setText(model.getImageEdit());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_add_assets_other_image_item)
        ProgressImageView mIvImage;
        @BindView(R.id.edit_add_assets_other_text_item)
        EditText mEditText;
        @BindView(R.id.tv_add_assets_other_delete)
        TextView mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding comes first because it fills the view fields and attaches the text watcher;
            // the click listeners below need those fields to be non-null.
            ButterKnife.bind(this, itemView);
            mIvImage.setOnClickListener(this);
            mEditText.setOnClickListener(this);
            mTvDelete.setOnClickListener(this);
        }

        @OnTextChanged(value = R.id.edit_add_assets_other_text_item, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence edit, int start, int count, int len) {
            if (listener != null) {
                // The text sent is the field's whole trimmed content, not the changed slice;
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is no
                // longer tied to an item, and that value is passed on unchanged.
                listener.editOtherImageDateClick(getAdapterPosition(), mEditText.getText().toString().trim());
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks on any other view, such as the text field, match no case and produce no
            // callback.
            switch (v.getId()) {
                case R.id.iv_add_assets_other_image_item:
                    // 添加其他资产照片
                    if (listener != null) {
                        listener.ivOtherImageDateClick(getAdapterPosition());
                    }
                    break;
                case R.id.tv_add_assets_other_delete:
                    // 删除当前的这一条
                    if (listener != null) {
                        listener.deleteOtherImageDate(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
