/*
 * Delivers a created LoanContractDetail or an error code and message, with hooks to show and hide
 * loading.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractDetail;

public interface ICreateContractCallback {

    void onCreateContractSuccess(LoanContractDetail result);
    void onCreateContractFailed(int code, String message);

    void onShowLoading();
    void onHideLoading();
}
