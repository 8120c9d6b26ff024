/*
 * Generic callback: onGetCalulationResultSuccess receives a T result; failure gets an int and
 * message.
 */
package com.selvovik.member.http.listener;

public interface OnLoanCalculationListener<T> {
    void onGetCalulationResultSuccess(T result);
    void onGetCalulationResultFailed(int what, String msg);
}
