package com.selvovik.member.module.base;

import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.HttpUpYunUtil;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.widget.ProgressImageView;

/**
 * Network screen that uploads one picture at a time (UpYun or OSS, chosen by HttpUpYunUtil) and
 * shows the upload's progress on the picture's ProgressImageView.
 */
public abstract class NetworkUpYunUploadActivity extends NetworkActivity {

    /**
     * Uploads the bean's local picture. The listener gets the index back with the saved path on
     * success, or with the status code and message on failure. A bean already uploaded is skipped
     * with no callback. The view stays disabled while the upload runs.
     */
    public void upYunLoadPicture(final int index, UpYunUploadBean bean, final ProgressImageView progressImageView,
                                 final OnUpYunUploadListener listener) {
        if (bean.isUploaded()) return;

        progressImageView.setEnabled(false);
        progressImageView.startProgress();

        HttpUpYunUtil.upYunUploadFile(bean, new HttpUpYunUtil.OnUpYunUpLoadFileCallBack() {
            @Override
            public void onUploadSuccess(String savedPath) {
                progressImageView.setEnabled(true);
                progressImageView.closeProgress();
                if (listener != null) {
                    listener.onUpYunUploadSuccess(index, savedPath);
                }
            }

            @Override
            public void onUploadFailure(int statusCode, String responseBody) {
                progressImageView.setEnabled(true);
                progressImageView.closeProgress();
                if (listener != null) {
                    listener.onUpYunUploadFailure(index, statusCode, responseBody);
                }
            }

            @Override
            public void onProgress(long current, long max) {
                if (max > 0) {
                    progressImageView.setProgress((int) (current * 100 / max));
                }
            }
        });
    }
}
