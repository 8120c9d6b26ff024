/*
 * Upload callback with progress loading hooks, a coded failure hook and a CertificateInfoCard on
 * success. Progress is reported as current and total long values.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadResidentCallback {
    void onShowProgressLoading();
    void onHideProgressLoading();
    void onLoadResidentFailed(int code , String message);
    void onLoadResidentSuccess(CertificateInfoCard certificateInfoCard);
    void onLoadResidentProgress(long current , long total);
}
