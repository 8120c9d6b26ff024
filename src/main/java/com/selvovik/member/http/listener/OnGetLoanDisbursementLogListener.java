/*
 * Success passes a ContractDisbursementScheme together with a LoanDisbursementLog list; failure
 * passes an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.LoanDisbursementLog;

import java.util.List;

public interface OnGetLoanDisbursementLogListener {
    void onSuccess(ContractDisbursementScheme scheme, List<LoanDisbursementLog> logs);
    void onFailed(int what,String msg);
}
