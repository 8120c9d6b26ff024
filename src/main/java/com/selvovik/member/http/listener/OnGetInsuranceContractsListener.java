package com.selvovik.member.http.listener;

import com.selvovik.member.bean.InsuranceContractSummary;

import java.util.List;

/**
 * This paged variant passes the total number of pages, then the current page, then the contract
 * summaries.
 */
public interface OnGetInsuranceContractsListener {
    void onSuccess(int totalPages, int currentPage, List<InsuranceContractSummary> items);
    void onFailed(int what, String msg);
}
