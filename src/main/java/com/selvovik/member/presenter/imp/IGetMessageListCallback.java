/*
 * Extends INetworkCallback with a paged Message list result. Here currentPage comes before
 * totalPages, the reverse of several sibling callbacks.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.Message;

import java.util.List;

public interface IGetMessageListCallback extends INetworkCallback {
    //访问成功
    void onSuccess(int currentPage, int totalPages, List<Message> messageList);
    //访问失败
    void onFailed(int code, String errorString);

}
