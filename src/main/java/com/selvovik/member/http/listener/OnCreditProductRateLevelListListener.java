/*
 * Delivers one CreditLoan on success, or an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CreditLoan;

public interface OnCreditProductRateLevelListListener {
    void onFailed(int what,String msg);
    void onSuccess(CreditLoan creditLoan);
}
