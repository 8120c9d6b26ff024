/*
 * Delivers a LoanAccountHandler list on success, or an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanAccountHandler;

import java.util.List;

public interface OnGetLoanAccountHandlerListListener {
    void onSuccess(List<LoanAccountHandler> handlers);
    void onFailed(int what,String msg);
}
