/*
 * Success carries no data; failure carries an int and a message string.
 */
package com.selvovik.member.http.listener;

public interface OnBindCardAddDeleteListener {
    void onSuccess();
    void onFailed(int what, String message);
}
