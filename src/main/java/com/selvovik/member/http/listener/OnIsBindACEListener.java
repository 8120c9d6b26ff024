/*
 * Success passes an ACEAccount bean; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.ACEAccount;

public interface OnIsBindACEListener {
    void onSuccess(ACEAccount aceAccount);
    void onFailed(int what, String msg);
}
