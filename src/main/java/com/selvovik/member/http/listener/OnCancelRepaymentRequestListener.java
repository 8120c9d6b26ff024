/*
 * Bare success, or failure with an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnCancelRepaymentRequestListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
