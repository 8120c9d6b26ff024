package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

/**
 * Page index comes before page size, then the list of summaries.
 */
public interface OnGetLoanContractsListener {
    void onSuccess(int pageIndex, int pageSize, List<LoanContractSummary> summaries);
    void onFailed(int what, String msg);
}
