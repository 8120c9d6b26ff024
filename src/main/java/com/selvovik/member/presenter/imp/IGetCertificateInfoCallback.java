/*
 * Delivers CertificateInfo or a failure code and message, with hooks to show and hide loading; it
 * is not an INetworkCallback.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CertificateInfo;

public interface IGetCertificateInfoCallback {

    void onGetCertificateSuccess(CertificateInfo result);

    void onFailed(int code, String message);

    void onShowLoading();
    void onHideLoading();
}
