/*
 * Success passes the limit as a String; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

public interface OnLimitCalculationListener {
    void onLimitCalculationSuccess(String limit);
    void onLimitCalculationFailed(int what, String message);
}
