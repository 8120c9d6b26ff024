/*
 * Success passes a ContractInstallmentScheme together with a LoanRepaymentLog list; failure passes
 * an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.LoanRepaymentLog;

import java.util.List;

public interface OnGetLoanRepaymentLogListener {
    void onSuccess(ContractInstallmentScheme scheme, List<LoanRepaymentLog> logs);
    void onFailed(int what,String msg);
}
