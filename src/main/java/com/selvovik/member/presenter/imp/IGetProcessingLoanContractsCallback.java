/*
 * Extends INetworkCallback with a paged success hook that takes totalPages before currentPage and
 * carries a list of LoanContractSummary entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

public interface IGetProcessingLoanContractsCallback extends INetworkCallback{

    void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> pendingContractSummaryList);

    void onFailed(int code, String msg);

}
