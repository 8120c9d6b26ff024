/*
 * Upload callback with progress loading hooks, a coded failure hook and a CertificateInfoCard on
 * success. Progress is reported as current and total long values.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadLandCallback {

    void onShowProgressLoading();

    void onHideProgressLoading();

    void onLoadLandFailed(int code, String message);

    void onLoadLandSuccess(CertificateInfoCard certificateInfoCard);

    void onLoadLandProgress(long current, long total);

}
