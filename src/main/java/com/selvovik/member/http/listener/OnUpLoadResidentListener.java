/*
 * Upload callbacks that give a CertificateInfoCard on success, progress against total size, or an
 * error code and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoCard;

public interface OnUpLoadResidentListener {
    void onLoadResidentSuccess(CertificateInfoCard result);

    void onLoadResidentProgress(long progress, long totalSize);

    void onLoadResidentFailed(int errorCode, String errorMsg);
}
