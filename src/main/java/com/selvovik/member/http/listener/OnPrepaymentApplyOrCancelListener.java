/*
 * Bare success, or failure with an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnPrepaymentApplyOrCancelListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
