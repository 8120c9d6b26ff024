/*
 * Delivers loan contract summaries with the total page count and the current page; failures arrive
 * through the inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

public interface IGetLoanContractsCallback extends INetworkCallback {

   void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> creditLoanSummaryList);


}
