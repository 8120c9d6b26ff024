/*
 * Callbacks for one upload: a CertificateInfoCard on success, progress against total size, or a
 * failure code and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoCard;

public interface OnUpLoadMotoListener {
    void onUpLoadMotoSuccess(CertificateInfoCard result);

    void onUpLoadMotoProgress(long progress, long totalSize);

    void onUpLoadMotoFailed(int errorCode, String errorMsg);
}
