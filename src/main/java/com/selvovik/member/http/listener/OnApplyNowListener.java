/*
 * Signals a bare success, or failure with an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnApplyNowListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
