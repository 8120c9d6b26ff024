/*
 * Upload callbacks that deliver a CertificateInfoWorking on success, progress against total size,
 * or a failure code and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoWorking;

public interface OnUpLoadWorkingListener {
    void onSuccess(CertificateInfoWorking result);

    void onLoadWorkingProgress(long progress, long totalSize);

    void onFailed(int errorCode, String errorMsg);
}
