/*
 * Generic callback: success passes a T result, failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnGetCalculationResultListener<T> {
    void onGetCalculationResultSuccess(T result);
    void onGetCalculationResultFailed(int what, String msg);
}
