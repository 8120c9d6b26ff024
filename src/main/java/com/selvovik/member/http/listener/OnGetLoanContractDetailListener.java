/*
 * Success carries a LoanContractDetail; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanContractDetail;

public interface OnGetLoanContractDetailListener {
    void onSuccess(LoanContractDetail detail);
    void onFailed(int what,String msg);
}
