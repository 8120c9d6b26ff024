package com.selvovik.member.presenter.imp.impcommon;

import com.selvovik.member.presenter.imp.INetworkCallback;

import java.util.List;

/**
 * Paged request callback: the total count reported by the server and the rows of the requested
 * page. The caller keeps track of the page it asked for.
 */
public interface IHttpPageListCallback<T> extends INetworkCallback {

    void onSuccess(int total, List<T> list);
}
