/*
 * Adds to INetworkCallback an apply-now preview result that carries an id and an amount, or a
 * failure.
 */
package com.selvovik.member.presenter.imp;

public interface IApplyNowPreviewCallback extends INetworkCallback{
    void onApplyNowPreviewSuccess(String applyNowId, double applyNowAmount);
    void onApplyNowPreviewFailed(int code, String message);
}
