/*
 * Data-free success for adding or deleting a bound card; failures use the inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

public interface IBindCardAddOrDeleteCallback extends INetworkCallback {

    void onSuccess();

    @Override
    void onFailed(int code, String message);
}
