/*
 * Success passes a memberId string; failure passes an int and an exception string.
 */
package com.selvovik.member.http.listener;

public interface OnSignUpMemberListener {
    void onSignUpMemberSuccess(String memberId);
    void onSignUpMemberFailed(int what,String exception);
}
