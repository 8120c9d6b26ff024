/*
 * Extends INetworkCallback so that a successful call delivers a list of CreditLoan items.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CreditLoan;

import java.util.List;

public interface ICreditLoanCallback extends INetworkCallback {

   void onSuccess(List<CreditLoan> creditLoanList);
}
