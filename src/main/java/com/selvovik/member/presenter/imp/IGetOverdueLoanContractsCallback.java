/*
 * Extends INetworkCallback with a paged LoanContractSummary result ordered totalPages then
 * currentPage. Its int and String onFailed is the same method as the inherited one.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

public interface IGetOverdueLoanContractsCallback extends INetworkCallback{

    void onFailed(int currentPage, String errorMsg);
    void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> maturityContractSummaryList);
}
