/*
 * Success has no payload; failure reports an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnGenturePasswordListener {
    void onSuccess();
    void onFailed(int what,String msg);
}
