/*
 * Extends INetworkCallback so that a successful call delivers one LoanContractPayableInfo.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractPayableInfo;

public interface IGetLoanContractPayableCallback extends INetworkCallback {

   void onSuccess(LoanContractPayableInfo payableInfo);

}
