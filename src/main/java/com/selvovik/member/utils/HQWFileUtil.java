package com.selvovik.member.utils;

import java.util.Locale;

/**
 * File size formatting for progress texts.
 */
public class HQWFileUtil {

    /**
     * A byte count as text in the largest fitting unit with two decimals, e.g. 512 gives "512B",
     * 1536 gives "1.50KB" and 5242880 gives "5.00MB".
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        if (value < 1024) {
            return String.format(Locale.US, "%.2fKB", value);
        }
        value = value / 1024.0;
        if (value < 1024) {
            return String.format(Locale.US, "%.2fMB", value);
        }
        return String.format(Locale.US, "%.2fGB", value / 1024.0);
    }
}
