/*
 * Extends INetworkCallback with a success hook that carries one int count.
 */
package com.selvovik.member.presenter.imp;

public interface IGetUnreadMessagesCountCallback extends INetworkCallback{
    // 访问成功
    void onSuccess(int nMessages);
    //访问失败
    void onFailed(int code, String errorString);
}
