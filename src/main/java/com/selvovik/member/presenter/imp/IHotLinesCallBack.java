/*
 * Extends INetworkCallback with a success hook that delivers a list of strings.
 */
package com.selvovik.member.presenter.imp;

import java.util.List;

public interface IHotLinesCallBack extends INetworkCallback{

    void onGetHotlineSuccess(List<String> list);

    void onFailed(int code, String message);
}
