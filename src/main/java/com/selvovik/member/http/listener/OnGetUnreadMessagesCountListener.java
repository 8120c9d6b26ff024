/*
 * Success passes one int count; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnGetUnreadMessagesCountListener {
    void onSuccess(int count);
    void onFailed(int what, String msg);
}
