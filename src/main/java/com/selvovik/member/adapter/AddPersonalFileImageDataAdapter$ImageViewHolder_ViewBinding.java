/*
 * Binds an AddPersonalFileImageDataAdapter.ImageViewHolder to its row: the upload image, the
 * sample picture, the image name label and the hint label are found in the row and stored in the
 * holder. No listeners are attached here. unbind only clears the four fields and target, and
 * throws if run twice.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ProgressImageView;

public class AddPersonalFileImageDataAdapter$ImageViewHolder_ViewBinding<T extends AddPersonalFileImageDataAdapter
        .ImageViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AddPersonalFileImageDataAdapter$ImageViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each field must exist in the row with the given type, or construction fails with the
        // quoted field name.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_add_asset_image, "field 'mIvImage'",
                ProgressImageView.class);
        target.mIvDisplayPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_asset_show_picture, "field " +
                "'mIvDisplayPicture'", ImageView.class);
        target.mTvImageName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_image_name, "field " +
                "'mTvImageName'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_image_hint, "field 'mTvHint'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvImage = null;
        target.mIvDisplayPicture = null;
        target.mTvImageName = null;
        target.mTvHint = null;

        this.target = null;
    }
}
