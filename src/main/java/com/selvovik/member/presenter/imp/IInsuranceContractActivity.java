/*
 * Declares one getter returning an InsuranceContractDetail and does not extend INetworkCallback.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.InsuranceContractDetail;

public interface IInsuranceContractActivity {

    InsuranceContractDetail getContract();
}
