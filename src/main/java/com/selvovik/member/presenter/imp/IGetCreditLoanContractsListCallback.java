package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

/**
 * Rows come with the page number and size they belong to.
 */
public interface IGetCreditLoanContractsListCallback extends INetworkCallback {

   void onSuccess(int pageNum, int pageSize, List<LoanContractSummary> creditLoanSummaryList);

   void onFailed(int code, String message);

}
