/*
 * Extends INetworkCallback with its own success and failure hooks. Success passes one String, and
 * failure passes a code and a message.
 */
package com.selvovik.member.presenter.imp;

public interface ILimitCalculationCallback extends INetworkCallback{

    void onChangeLoginPasswordSuccess(String newPassword);

    void onChangeLoginPasswordFailed(int code , String message);
}
