/*
 * Success passes a string id and a double amount; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnApplyPreviewListener {
    void onSuccess(String id, double amount);
    void onFailed(int what, String msg);
}
