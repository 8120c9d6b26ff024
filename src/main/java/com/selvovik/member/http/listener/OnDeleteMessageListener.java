/*
 * Bare success, or failure with an int and message string.
 */
package com.selvovik.member.http.listener;

public interface OnDeleteMessageListener {
    void onSuccess();

    void onFailed(int what, String message);
}
