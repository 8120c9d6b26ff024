/*
 * Success carries a MemberAccountInfo; failure carries an int and a message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.MemberAccountInfo;

public interface OnGetMemberAccountInfoListener {
    void onSuccess(MemberAccountInfo info);
    void onFailed(int what, String msg);
}
