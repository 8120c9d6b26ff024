/*
 * Extends INetworkCallback with a paged success hook that takes totalPages before currentPage and
 * carries a list of InsuranceContractSummary entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.InsuranceContractSummary;

import java.util.List;

public interface IGetProcessingInsuranceContractsCallback extends INetworkCallback{

    void onSuccess(int totalPages, int currentPage, List<InsuranceContractSummary> list);
    void onFailed(int code,String msg);

}
