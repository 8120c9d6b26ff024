/*
 * Success passes page size, page index and a CreditLoanRate list, size first; failure passes an
 * int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CreditLoanRate;

import java.util.List;

public interface OnCreditProductRateListListener {
    void onSuccess(int pageSize, int pageIndex, List<CreditLoanRate> productRates);
    void onFailed(int what, String msg);
}
