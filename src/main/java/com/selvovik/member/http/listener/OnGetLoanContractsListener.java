package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

/**
 * The total number of pages comes before the current page, then the list of summaries.
 */
public interface OnGetLoanContractsListener {
    void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> summaries);
    void onFailed(int what, String msg);
}
