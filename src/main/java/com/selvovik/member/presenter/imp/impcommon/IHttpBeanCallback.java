package com.selvovik.member.presenter.imp.impcommon;

import com.selvovik.member.presenter.imp.INetworkCallback;

/**
 * Request callback whose success carries one parsed object. Loading and failure come from
 * INetworkCallback.
 */
public interface IHttpBeanCallback<T> extends INetworkCallback {

    void onSuccess(T result);
}
