/*
 * Delivers loan contract summaries with the total page count and the current page, or a failure
 * with a code and message.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

public interface IGetAllLoanContractsCallback extends INetworkCallback {

   void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> apiDataArray);

   void onFailed(int code, String message);

}
