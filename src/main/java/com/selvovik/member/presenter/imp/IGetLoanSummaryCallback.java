/*
 * Extends INetworkCallback with a success hook that passes two LoanSummary values, processing
 * first and overdue second.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanSummary;

public interface IGetLoanSummaryCallback extends INetworkCallback{
    void onSuccess(LoanSummary processingLoanSummary,LoanSummary overdueLoanSummary);
}
