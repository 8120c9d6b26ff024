/*
 * Logout outcome: success with no data, or a failure with a code and message.
 */
package com.selvovik.member.http.listener;

public interface OnUserLogoutListener {
    void onUserLogoutSuccess();

    void onUserLogoutFailed(int errorCode, String errorMsg);
}
