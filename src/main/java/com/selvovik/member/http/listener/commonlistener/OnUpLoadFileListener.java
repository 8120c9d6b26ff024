/*
 * File upload callbacks: success with no payload, progress against total size, or a failure code
 * and message.
 */
package com.selvovik.member.http.listener.commonlistener;

public interface OnUpLoadFileListener {
    void onLoadSuccess();

    void onLoadProgress(long progress, long totalSize);

    void onLoadFailed(int errorCode, String errorMsg);
}
