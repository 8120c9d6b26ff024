/*
 * Success passes an acctid string with a StatementBean list; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.StatementBean;

import java.util.List;

public interface OnStatementListCallback {
    void onSuccess(String acctid, List<StatementBean> beans);

    void onFailed(int what, String message);
}
