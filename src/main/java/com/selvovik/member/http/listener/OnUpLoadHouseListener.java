/*
 * Upload callbacks: a generic success result, progress against total size, or a failure code and
 * message.
 */
package com.selvovik.member.http.listener;

public interface OnUpLoadHouseListener<T> {
    void onLoadHouseSuccess(T result);

    void onLoadHouseProgress(long progress, long totalSize);

    void onLoadHouseFailed(int errorCode, String errorMsg);
}
