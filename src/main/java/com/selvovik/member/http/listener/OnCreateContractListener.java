/*
 * Success yields a LoanContractDetail; failure yields an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanContractDetail;

public interface OnCreateContractListener {
    void onSuccess(LoanContractDetail detail);
    void onFailed(int what, String msg);
}
