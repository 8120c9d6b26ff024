/*
 * Callbacks for one operation: progress against total size, success with no data, or a failure
 * code and message.
 */
package com.selvovik.member.http.listener;

public interface OnUpdateMemberHeadResultListener {

    void onProgress(long progress, long totalSize);

    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
