package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.InsuranceContractSummary;

import java.util.List;

/**
 * Rows come with the page number and size they belong to.
 */
public interface IGetAllInsuranceContractsCallback extends INetworkCallback {

   void onSuccess(int pageNum, int pageSize, List<InsuranceContractSummary> list);

    @Override
    void onFailed(int code, String message);
}
