/*
 * Extends INetworkCallback with a paged LoanHistoryItem result, currentPage before totalPages,
 * plus start and end date strings.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanHistoryItem;

import java.util.List;

public interface ILoanHistoryCallback extends INetworkCallback{

    void onLoanHistoryListSuccess(int currentPage, int totalPages,String startDate,String endDate,List<LoanHistoryItem> item);

}
