/*
 * Success carries PrepaymentInfo; failure carries an int and message string.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.PrepaymentInfo;

public interface OnGetPrepaymentInfoListener {
    void onSuccess(PrepaymentInfo info);
    void onFailed(int what,String msg);
}
