/*
 * Extends INetworkCallback with a data-free success for cancelling a repayment request.
 */
package com.selvovik.member.presenter.imp;

public interface ICancelRepaymentRequestCallback extends INetworkCallback {
    void onCancelSuccess();
}
