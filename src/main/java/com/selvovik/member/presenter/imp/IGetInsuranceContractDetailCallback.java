/*
 * Delivers one InsuranceContractDetail on success; failure uses the inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.InsuranceContractDetail;

public interface IGetInsuranceContractDetailCallback extends INetworkCallback {

   void onSuccess(InsuranceContractDetail rows);

    @Override
    void onFailed(int code, String message);
}
