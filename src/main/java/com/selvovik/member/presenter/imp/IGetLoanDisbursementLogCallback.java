/*
 * Delivers a contract's ContractDisbursementScheme together with its list of LoanDisbursementLog
 * entries in a single success call.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.LoanDisbursementLog;

import java.util.List;

public interface IGetLoanDisbursementLogCallback extends INetworkCallback {

   void onSuccess(ContractDisbursementScheme contractDisbursementScheme, List<LoanDisbursementLog> list);


}
