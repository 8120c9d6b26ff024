package com.selvovik.member.http.listener;

import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentTotalBean;

import java.util.List;

/**
 * The totals list and the history items are separate lists, passed after index and size.
 */
public interface OnRepaymentHistoryListener {
    void onSuccess(int pageIndex, int pageSize, List<RepaymentTotalBean> totals,
                   List<RepaymentHistoryItem> items);
    void onFailed(int what, String message);
}
