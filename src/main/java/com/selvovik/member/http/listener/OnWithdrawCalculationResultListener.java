/*
 * Calculation outcome: a success value of generic type T, or a failure code and message.
 */
package com.selvovik.member.http.listener;

public interface OnWithdrawCalculationResultListener<T> {
    void onWithdrawCalculationResultSuccess(T result);

    void onWithdrawCalculationResultFailed(int errorCode, String errorMsg);
}
