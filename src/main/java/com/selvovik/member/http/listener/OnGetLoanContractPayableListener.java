/*
 * Success carries a LoanContractPayableInfo; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanContractPayableInfo;

public interface OnGetLoanContractPayableListener {
    void onSuccess(LoanContractPayableInfo info);
    void onFailed(int what,String msg);
}
