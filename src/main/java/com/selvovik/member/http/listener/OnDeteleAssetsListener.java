/*
 * Signals success with no payload, or failure with an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnDeteleAssetsListener {
    void onSuccess();
    void onFailed(int what,String msg);
}
