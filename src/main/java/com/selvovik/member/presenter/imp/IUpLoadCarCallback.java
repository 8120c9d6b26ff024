/*
 * Upload callback with progress loading hooks, a coded failure hook and a CertificateInfoCard on
 * success. Progress is reported as a current and a total value, both long.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadCarCallback {

    void onShowProgressLoading();

    void onHideProgressLoading();

    void onLoadCarFailed(int code , String errorMsg);

    void onLoadCarSuccess(CertificateInfoCard certificateInfoCard);

    void onLoadCarProgress(long currentProgress,long totalProgress);

}
