/*
 * Extends INetworkCallback with a Message success hook. Its onFailed is the same method as the
 * inherited one.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.Message;

public interface IReadMessageCallback extends INetworkCallback{

    //访问成功
    void onSuccess(Message message);
    //访问失败
    void onFailed(int code, String errorString);

}
