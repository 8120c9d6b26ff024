package com.selvovik.member.http.listener;

import com.selvovik.member.bean.InsuranceContractSummary;

import java.util.List;

/**
 * This paged variant passes index, then size, then the contract summaries.
 */
public interface OnGetInsuranceContractsListener {
    void onSuccess(int pageIndex, int pageSize, List<InsuranceContractSummary> items);
    void onFailed(int what, String msg);
}
