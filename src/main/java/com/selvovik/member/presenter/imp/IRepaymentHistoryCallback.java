/*
 * Extends INetworkCallback with a paged result, totalPages before currentPage. The result carries
 * two lists, one of RepaymentTotalBean entries and one of RepaymentHistoryItem entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentTotalBean;

import java.util.List;

public interface IRepaymentHistoryCallback extends INetworkCallback{
    void onRepaymentHistorySuccess(int totalPages, int currentPage, List<RepaymentTotalBean> totalBeanList, List<RepaymentHistoryItem> historyItemList);


}
