/*
 * Thin wrapper over android.util.Log that forwards a tag and message at the matching level only
 * while the constant LOG_ENABLE is true.
 */
package com.selvovik.member.utils;

import android.util.Log;

public class Logger {

    // 开启Log信息的输入
    private final static boolean LOG_ENABLE = true;


    /**
     * Each level method checks the flag itself, so setting it to false silences all five.
     */
    public static void i(String tag, String msg) {
        if (LOG_ENABLE)
            Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE)
            Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE)
            Log.e(tag, msg);
    }
}
