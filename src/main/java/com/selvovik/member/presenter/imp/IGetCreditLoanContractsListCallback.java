package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

/**
 * Rows come with the total number of pages and the page they belong to.
 */
public interface IGetCreditLoanContractsListCallback extends INetworkCallback {

   void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> creditLoanSummaryList);

   void onFailed(int code, String message);

}
