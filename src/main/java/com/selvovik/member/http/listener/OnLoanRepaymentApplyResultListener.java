/*
 * Bare success, or failure with an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnLoanRepaymentApplyResultListener {
    void onSuccess();
    void onFailed(int what, String message);
}
