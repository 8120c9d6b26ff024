/*
 * Success carries a MemberCreditInfo; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.MemberCreditInfo;

public interface OnMemberCreditListener {
    void onSuccess(MemberCreditInfo info);
    void onFailed(int what, String msg);
}
