/*
 * Success passes page index, page size, total loan money and total times as strings, then a
 * LoanHistoryItem list.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanHistoryItem;

import java.util.List;

public interface OnLoanHistoryListener {
    void onSuccess(int pageIndex, int pageSize, String totalLoanMoney, String totalTimes, List<LoanHistoryItem> items);
    void onFailed(int what, String message);
}
