/*
 * Success passes one Message bean; failure passes an int and message string.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.Message;

public interface OnReadMessageListener {
    void onSuccess(Message msg);
    void onFailed(int what, String message);
}
