/*
 * Bare success, or an int plus message on failure.
 */
package com.selvovik.member.http.listener;

public interface OnFirmGuranteeListener {
    void onSuccess();
    void onFailed(int what, String message);
}
