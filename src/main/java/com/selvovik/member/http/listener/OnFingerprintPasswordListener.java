/*
 * Success has no arguments; failure passes an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnFingerprintPasswordListener {
    void onSuccess();
    void onFailed(int what,String msg);
}
