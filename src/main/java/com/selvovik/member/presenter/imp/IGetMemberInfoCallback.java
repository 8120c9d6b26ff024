/*
 * Extends INetworkCallback with a paged success hook that takes totalPages before currentPage and
 * a list of LoanContractSummary entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractSummary;

import java.util.List;

public interface IGetMemberInfoCallback extends INetworkCallback{

    void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> list);
    void onFailed(int code,String errorMsg);

}
