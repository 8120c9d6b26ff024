/*
 * Success passes page size before page index, then the CreditHistory list; failure passes an int
 * and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CreditHistory;

import java.util.List;

public interface OnCreditHistoryListener {
    void onFailed(int what,String message);
    void onSuccess(int pageSize,int pageIndex,List<CreditHistory> histories);
}
