/*
 * Adds its own success and failure methods for a login password change to INetworkCallback.
 */
package com.selvovik.member.presenter.imp;

public interface IChangeLoginPasswordCallback extends INetworkCallback {
    void onChangeLoginPasswordSuccess();

    void onChangeLoginPasswordFailed(int code, String message);
}
