/*
 * Success passes an account id and a code string; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnGetCodeListener {
    void onSuccess(String accountId, String code);
    void onFailed(int what, String msg);
}
