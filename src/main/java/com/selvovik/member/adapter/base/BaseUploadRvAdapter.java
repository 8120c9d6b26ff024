/*
 * Uploads one image bean with HttpUpYunUtil and keeps an optional ProgressImageView in step with
 * it. The upload result goes to onUpYunUploadListener, tagged with the row's position. A bean
 * already marked uploaded returns at once, with no callback at all.
 */
package com.selvovik.member.adapter.base;

import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.HttpUpYunUtil;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.widget.ProgressImageView;

public abstract class BaseUploadRvAdapter extends BaseRvAdapter {
    /**
     * The listener is read when the upload finishes, not when it starts, so a listener set in
     * between receives the result.
     */
    public OnUpYunUploadListener onUpYunUploadListener;

    public void setOnUpYunUploadListener(OnUpYunUploadListener onUpYunUploadListener) {
        this.onUpYunUploadListener = onUpYunUploadListener;
    }

    public void upYunLoadPicture(final int position, UpYunUploadBean bean, final ProgressImageView progressImageView) {
        // This early return calls no listener, so code that waits for a success or failure
        // callback gets neither.
        if (bean.isUploaded()) return;

        // The view stays disabled during the upload and is re-enabled on both success and failure.
        // A queued task whose row is off screen has no view; it is uploaded without progress.
        if (progressImageView != null) {
            progressImageView.setEnabled(false);
            progressImageView.startProgress();
        }

        HttpUpYunUtil.upYunUploadFile(bean, new HttpUpYunUtil.OnUpYunUpLoadFileCallBack() {
            @Override
            public void onUploadSuccess(String savedPath) {
                if (progressImageView != null) {
                    progressImageView.setEnabled(true);
                    progressImageView.closeProgress();
                }
                if (onUpYunUploadListener != null) {
                    onUpYunUploadListener.onUpYunUploadSuccess(position, savedPath);
                }
            }

            @Override
            public void onUploadFailure(int statusCode, String responseBody) {
                if (progressImageView != null) {
                    progressImageView.setEnabled(true);
                    progressImageView.closeProgress();
                }
                if (onUpYunUploadListener != null) {
                    onUpYunUploadListener.onUpYunUploadFailure(position, statusCode, responseBody);
                }
            }

            @Override
            public void onProgress(long current, long max) {
                // Computed in long before the division, e.g. current 512 and max 2048 give 51200 /
                // 2048 = 25; a max of zero throws ArithmeticException.
                int percent = (int) (current * 100 / max);
                if (progressImageView != null) progressImageView.setProgress(percent);
            }
        });
    }
}
