/*
 * Upload callback with loading hooks, a coded failure hook and a CertificateInfoCard on success.
 * Progress is given as current and total longs.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfoCard;

public interface IUpLoadMotoCallback {
    void onShowProdressLoading();
    void onHideProdressLoading();
    void onLoadMotoFailed(int code, String message);
    void onLoadMotoSuccess(CertificateInfoCard certificateInfoCard);
    void onLoadMotoProgress(long current, long total);
}
