/*
 * Success carries one InsuranceContractDetail; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.InsuranceContractDetail;

public interface OnGetInsuranceContractDetailListener {
    void onSuccess(InsuranceContractDetail detail);
    void onFailed(int what, String msg);
}
