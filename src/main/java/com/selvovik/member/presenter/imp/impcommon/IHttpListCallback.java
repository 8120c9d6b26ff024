package com.selvovik.member.presenter.imp.impcommon;

import com.selvovik.member.presenter.imp.INetworkCallback;

import java.util.List;

/**
 * Request callback whose success carries the whole list in one call, with no paging.
 */
public interface IHttpListCallback<T> extends INetworkCallback {

    void onSuccess(List<T> result);
}
