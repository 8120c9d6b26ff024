/*
 * Result callbacks: a message string on success, or an error code and message on failure.
 */
package com.selvovik.member.http.listener;

public interface OnUpdateLoginCodeResultListener {
    void onSuccess(String message);

    void onFailed(int errorCode, String errorMsg);
}
