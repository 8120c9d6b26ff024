/*
 * Declares one getter returning a LoanContractDetail and does not extend INetworkCallback.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractDetail;

public interface ILoanContractActivity {

    LoanContractDetail getContract();
}
