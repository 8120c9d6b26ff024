/*
 * Success passes a result of generic type T; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnCheckAppVersionListener<T> {
    void onSuccess(T result);
    void onFailed(int what, String msg);
}
