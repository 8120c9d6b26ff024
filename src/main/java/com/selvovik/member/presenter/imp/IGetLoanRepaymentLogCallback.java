/*
 * Extends INetworkCallback with one success hook that delivers a ContractInstallmentScheme
 * together with a list of LoanRepaymentLog entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.LoanRepaymentLog;

import java.util.List;

public interface IGetLoanRepaymentLogCallback extends INetworkCallback{
    void onSuccess(ContractInstallmentScheme currentRepaymentScheme,List<LoanRepaymentLog> loanRepaymentLogs);
}
