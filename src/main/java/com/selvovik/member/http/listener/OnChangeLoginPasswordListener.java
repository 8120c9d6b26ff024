/*
 * Success carries no data; failure carries an int and an exception string.
 */
package com.selvovik.member.http.listener;

public interface OnChangeLoginPasswordListener {
    void onChangeLoginPasswordSuccess();
    void onChangeLoginPasswordFailed(int what,String exception);
}
