/*
 * Generic over T, this extends INetworkCallback with a success hook that delivers one T result.
 */
package com.selvovik.member.presenter.imp;

public interface IScanTransferCallback<T> extends INetworkCallback {
    /**
     * 成功回调
     *
     */
    void onScanTransferSuccess(T resuleEntity);
}
