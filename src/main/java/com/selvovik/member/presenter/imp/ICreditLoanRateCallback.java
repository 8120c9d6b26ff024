/*
 * Delivers one page of CreditLoanRate rows with the page number and size; a failure carries a code
 * and message.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CreditLoanRate;

import java.util.List;

public interface ICreditLoanRateCallback extends INetworkCallback {

   void onCreditLoanRateSuccess(int pageNum, int pageSize, List<CreditLoanRate> creditLoanRateList);
    void onFailed(int code, String message);
}
