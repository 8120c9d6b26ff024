/*
 * Data-free success for deleting a message; failure uses the inherited onFailed.
 */
package com.selvovik.member.presenter.imp;

public interface IDeleteMessageCallback extends INetworkCallback {

    void onSuccess();

    @Override
    void onFailed(int code, String message);
}
