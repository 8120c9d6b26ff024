/*
 * Upload callback with loading hooks, a coded failure hook and a CertificateInfoCard on success.
 * Progress is reported as current and total long values.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadHouseholdCallback {
    void onShowProdressLoading();
    void onHideProdressLoading();
    void onLoadIdCardFailed(int code, String message);
    void onLoadIdCardSuccess(CertificateInfoCard certificateInfoBean);
    void onLoadIdCardProgress(long current, long total);
}
