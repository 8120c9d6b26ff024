/*
 * Extends INetworkCallback with a success hook that carries a boolean result.
 */
package com.selvovik.member.presenter.imp;

public interface ILoginPasswordCallback extends INetworkCallback{

    void onSuccess(boolean result);

}
