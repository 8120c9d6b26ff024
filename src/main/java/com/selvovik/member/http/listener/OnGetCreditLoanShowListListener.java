/*
 * Success delivers a CreditLoan list; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CreditLoan;

import java.util.List;

public interface OnGetCreditLoanShowListListener {
    void onFailed(int what,String msg);
    void onSuccess(List<CreditLoan> creditLoans);
}
