/*
 * Data-free success for confirming a guarantee; failure redeclares the inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

public interface IConfirmGuranceCallback extends INetworkCallback {

    void onConfirmGuranceSuccess();

    @Override
    void onFailed(int code, String message);
}
