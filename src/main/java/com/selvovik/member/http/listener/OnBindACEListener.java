/*
 * Signals bare success, or failure as an int plus message text.
 */
package com.selvovik.member.http.listener;

public interface OnBindACEListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
