package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.InsuranceContractSummary;

import java.util.List;

/**
 * Rows come with the total number of pages and the page they belong to.
 */
public interface IGetAllInsuranceContractsCallback extends INetworkCallback {

   void onSuccess(int totalPages, int currentPage, List<InsuranceContractSummary> list);

    @Override
    void onFailed(int code, String message);
}
