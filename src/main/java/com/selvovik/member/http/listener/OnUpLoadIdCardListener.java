/*
 * Callbacks for one upload: a CertificateInfoCard on success, progress against total size, or an
 * error code and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoCard;

public interface OnUpLoadIdCardListener {
    void onLoadIdCardSuccess(CertificateInfoCard result);
    void onLoadIdCardProgress(long progress, long totalSize);
    void onLoadIdCardFailed(int errorCode, String errorMsg);
}
