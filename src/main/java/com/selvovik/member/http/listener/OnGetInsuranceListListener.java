/*
 * Success passes just the InsuranceContractSummary list, with no paging values; failure passes an
 * int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.InsuranceContractSummary;

import java.util.List;

public interface OnGetInsuranceListListener {
    void onSuccess(List<InsuranceContractSummary> items);
    void onFailed(int what, String msg);
}
