/*
 * Upload callbacks that report a CertificateInfoCard on success, progress against total size, or a
 * failure code and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoCard;

public interface OnUpLoadLandListener {
    void onLoadLandSuccess(CertificateInfoCard result);

    void onLoadLandProgress(long progress, long totalSize);

    void onLoadLandFailed(int errorCode, String errorMsg);
}
