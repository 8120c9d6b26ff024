/*
 * Upload callback with progress loading hooks, a coded failure hook and a CertificateInfoCard on
 * success. Progress arrives as a current and a total long, so large byte counts fit.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadHouseCallback {

    void onShowProgressLoading();

    void onHideProgressLoading();

    void onLoadHouseFailed(int code , String message);

    void onLoadHouseSuccess(CertificateInfoCard certificateInfoCard);

    void onLoadHouseProgress(long currentProgress , long totalProgress);

}
