/*
 * Per-item outcome: success gives the item's index and key, and failure gives its index, code and
 * message.
 */
package com.selvovik.member.http.listener;

public interface OnUpYunUploadListener {
    void onUpYunUploadSuccess(int index, String key);

    void onUpYunUploadFailure(int index, int errorCode, String errMsg);
}
