/*
 * Success carries one boolean, isCorrect; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnCheckPasswordListener {
    void onSuccess(boolean isCorrect);
    void onFailed(int what, String msg);
}
