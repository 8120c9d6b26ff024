/*
 * List result: a List of T on success, or an error code and message on failure.
 */
package com.selvovik.member.http.listener.commonlistener;

import java.util.List;

public interface OnHttpListListener<T> {
    void onSuccess(List<T> result);

    void onFailed(int errorCode, String errorMsg);
}
