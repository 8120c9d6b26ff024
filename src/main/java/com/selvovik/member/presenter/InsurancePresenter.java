/*
 * Fetches the detail of an insurance payment contract by numeric id through InsuranceAPI. It
 * passes the detail, or the failure code and description, to the given callback.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.InsuranceContractDetail;
import com.selvovik.member.http.api.InsuranceAPI;
import com.selvovik.member.http.listener.OnGetInsuranceContractDetailListener;
import com.selvovik.member.presenter.imp.IGetInsuranceContractDetailCallback;

public class InsurancePresenter {

    private InsuranceAPI mAPI = new InsuranceAPI();

    /**
     * 获取保险缴费合同详情
     */
    public void getInsuranceContractDetail(int id, IGetInsuranceContractDetailCallback callback) {
        callback.onShowLoading();
        mAPI.GetContractDetail(id, new OnGetInsuranceContractDetailListener() {
            @Override
            public void onSuccess(InsuranceContractDetail insuranceContractDetail) {
                // Loading is hidden before either outcome is delivered, so the callback handles
                // the result with loading already finished.
                callback.onHideLoading();
                callback.onSuccess(insuranceContractDetail);
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onHideLoading();
                callback.onFailed(code, desc);
            }
        });
    }
}
