/*
 * Extends INetworkCallback with a success hook that carries no data, plus a second, separately
 * named failure hook.
 */
package com.selvovik.member.presenter.imp;

public interface IWithDrawOrDepositCallback extends INetworkCallback{

    void onIWithDrawOrDepositSuccess();

    void onIWithDrawOrDepositFailed(int code, String message);
}
