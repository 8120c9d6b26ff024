/*
 * Success passes a single int named all; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnInitDataListener {
    void onSuccess(int all);
    void onFailed(int what, String msg);
}
