/*
 * Extends INetworkCallback with a success signal that carries no data.
 */
package com.selvovik.member.presenter.imp;

public interface IBasicNetworkCallback extends INetworkCallback {

    void onSuccess();
}
