/*
 * Delivers one CreditLoan as the product rate-level plan; a failure carries a code and message.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CreditLoan;

public interface ICreditProductRateLevelCallback extends INetworkCallback {

   void onCreditProductRateLevelSuccess(CreditLoan productPlan);
    void onFailed(int code, String message);
}
