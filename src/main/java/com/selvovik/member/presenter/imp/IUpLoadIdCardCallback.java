/*
 * Upload callback with loading hooks, a coded failure hook and a CertificateInfoCard on success.
 * Progress is reported as current and total long values.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadIdCardCallback {
    void onShowProdressLoading();
    void onHideProdressLoading();
    void onLoadIdCardFailed(int code, String message);
    void onLoadIdCardSuccess(CertificateInfoCard certificateInfoCard);
    void onLoadIdCardProgress(long current, long total);
}
