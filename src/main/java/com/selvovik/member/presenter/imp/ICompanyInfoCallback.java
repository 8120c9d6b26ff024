/*
 * Delivers CompanyInfo or an error code and message, with hooks to show and hide loading; it does
 * not extend INetworkCallback.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CompanyInfo;

public interface ICompanyInfoCallback {
    void onCompanyInfoSuccess(CompanyInfo result);

    void onCompanyInfoFailed(int code, String message);

    void onShowLoading();
    void onHideLoading();
}
