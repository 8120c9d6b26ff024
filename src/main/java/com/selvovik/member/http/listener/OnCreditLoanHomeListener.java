/*
 * Failure gets an int and message; success gets a CreditLoanHome bean.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CreditLoanHome;

public interface OnCreditLoanHomeListener {
    void onFailed(int what,String msg);
    void onSuccess(CreditLoanHome creditLoanHome);
}
