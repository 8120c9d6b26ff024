/*
 * Delivers one LoanContractDetail on success; failure uses the inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanContractDetail;

public interface IGetLoanContractDetailCallback extends INetworkCallback {

   void onSuccess(LoanContractDetail rows);

    @Override
    void onFailed(int code, String message);
}
