/*
 * Success has no arguments; failure passes an int and an exception string.
 */
package com.selvovik.member.http.listener;

public interface OnForgotPasswordListener {
    void onForgotPasswordSuccess();
    void onForgotPasswordFailed(int what,String exception);
}
