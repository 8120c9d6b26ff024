/*
 * Success takes no data; failure takes an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnNoDataResponseListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
