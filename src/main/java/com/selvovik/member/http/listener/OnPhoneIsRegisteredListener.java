/*
 * Success passes an int status; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnPhoneIsRegisteredListener {
    void onSuccess(int status);
    void onFailed(int what,String msg);
}
