/*
 * Extends INetworkCallback so that a successful call delivers a list of LoanAccountHandler
 * entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanAccountHandler;

import java.util.List;

public interface IGetLoanAccountHandlerListCallback extends INetworkCallback {

   void onSuccess(List<LoanAccountHandler> loganAccountHandlers);

}
