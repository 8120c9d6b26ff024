/*
 * Success passes one boolean, isACEMember; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnIsACEMemberListener {
    void onSuccess(boolean isACEMember);
    void onFailed(int what, String msg);
}
