/*
 * Outcome of confirming a contract, with its own failure method and loading hooks.
 */
package com.selvovik.member.presenter.imp;

public interface IContractConfirmCallback {

    void onContractConfirmSuccess();
    void onContractConfirmFailed(int code, String message);

    void onShowLoading();
    void onHideLoading();
}
