package com.selvovik.member.presenter.imp.impcommon;

import com.selvovik.member.presenter.imp.INetworkCallback;

/**
 * Request callback whose success carries no data.
 */
public interface IHttpEmptyCallback extends INetworkCallback {

    void onSuccess();
}
