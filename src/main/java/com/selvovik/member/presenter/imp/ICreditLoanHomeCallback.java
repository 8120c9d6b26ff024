/*
 * Delivers CreditLoanHome data on success; a failure arrives as a code and message.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CreditLoanHome;

public interface ICreditLoanHomeCallback extends INetworkCallback {
    void onCreditLoanHomeSuccess(CreditLoanHome creditLoanHome);
    void onFailed(int code, String message);
}
