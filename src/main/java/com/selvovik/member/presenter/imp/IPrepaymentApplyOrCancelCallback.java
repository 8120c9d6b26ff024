/*
 * Extends INetworkCallback with one success hook that carries no data.
 */
package com.selvovik.member.presenter.imp;

public interface IPrepaymentApplyOrCancelCallback extends INetworkCallback {

    void onPrepaymentApplyOrCancelSuccess();
}
