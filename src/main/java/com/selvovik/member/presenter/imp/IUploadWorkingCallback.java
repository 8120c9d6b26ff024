/*
 * Upload callback with loading hooks, a coded failure hook and a CertificateInfoWorking on
 * success. Progress is reported as current and total long values.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoWorking;

public interface IUploadWorkingCallback {

    void onShowProdressLoading();

    void onHideProdressLoading();

    void onUploadWorkingFailed(int code, String message);

    void onUploadWorkingSuccess(CertificateInfoWorking certificate);

    void onUploadWorkingProgress(long current, long total);
}
