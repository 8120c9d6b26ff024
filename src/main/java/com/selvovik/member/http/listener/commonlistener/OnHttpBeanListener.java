/*
 * Generic single-object result: a value of type T on success, or an error code and message.
 */
package com.selvovik.member.http.listener.commonlistener;

public interface OnHttpBeanListener<T> {
    void onSuccess(T result);

    void onFailed(int errorCode, String errorMsg);
}
