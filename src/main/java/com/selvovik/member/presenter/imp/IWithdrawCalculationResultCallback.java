/*
 * Standalone callback with loading hooks. It passes a WithdrawCalculationResult on success, or a
 * result code and a message on failure.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.WithdrawCalculationResult;

public interface IWithdrawCalculationResultCallback {

    void onShowLoading();

    void onHideLoading();

    void onWithdrawNowGetResultSuccess(WithdrawCalculationResult resultDetail);

    void onWithdrawNowGetResultFailed(int resultCode, String message);

}
