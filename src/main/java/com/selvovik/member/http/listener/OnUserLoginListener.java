/*
 * Login outcome: a success value of generic type T, or an error code and message.
 */
package com.selvovik.member.http.listener;

public interface OnUserLoginListener<T> {
    void onUserLoginSuccess(T result);

    void onUserLoginFailed(int errorCode, String errorMsg);
}
