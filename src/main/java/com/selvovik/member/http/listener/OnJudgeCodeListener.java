/*
 * Bare success, or failure with an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnJudgeCodeListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
