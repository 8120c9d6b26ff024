package com.selvovik.member.http.listener;

import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentTotalBean;

import java.util.List;

/**
 * The totals list and the history items are separate lists, passed after the total number of pages and the current page.
 */
public interface OnRepaymentHistoryListener {
    void onSuccess(int totalPages, int currentPage, List<RepaymentTotalBean> totals,
                   List<RepaymentHistoryItem> items);
    void onFailed(int what, String message);
}
