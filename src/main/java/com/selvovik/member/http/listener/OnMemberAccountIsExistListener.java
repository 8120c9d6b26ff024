/*
 * Success passes an int status; failure passes an int and an exception string.
 */
package com.selvovik.member.http.listener;

public interface OnMemberAccountIsExistListener {
    void onMemberAccountIsExistSuccess(int status);
    void onMemberAccountIsExistFailed(int what,String exception);
}
