/*
 * Success gives the overall total alongside the current list of items; failure gives a code and
 * message.
 */
package com.selvovik.member.http.listener.commonlistener;

import java.util.List;

/**
 * 带分页的集合
 */
public interface OnHttpPageListListener<T> {
    void onSuccess(int total, List<T> list);

    void onFailed(int errorCode, String errorMsg);
}
