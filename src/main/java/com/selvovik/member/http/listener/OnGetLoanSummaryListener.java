/*
 * Success passes two LoanSummary beans, withOnLoanContracts first and withTerminatedContracts
 * second; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanSummary;

public interface OnGetLoanSummaryListener {
    void onSuccess(LoanSummary withOnLoanContracts, LoanSummary withTerminatedContracts);
    void onFailed(int what,String msg);
}
