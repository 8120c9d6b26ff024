/*
 * Outcome with no payload: a bare success, or a failure code and message.
 */
package com.selvovik.member.http.listener.commonlistener;

public interface OnHttpEmptyListener {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
