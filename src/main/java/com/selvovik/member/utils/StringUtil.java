package com.selvovik.member.utils;

import android.text.TextUtils;

public class StringUtil {
    /**
     * 如果空，则是默认值
     *
     * @param srcString  原字符串
     * @param nullString 判断为空时返回的字符串
     * @return 可用字符串
     */
    public static String ifNull(String srcString, String nullString) {
        if (TextUtils.isEmpty(srcString) || srcString.equals("null"))
            return nullString;

        return srcString;
    }

    /**
     * 如果等于指定值，则返回 null
     *
     * @param srcString  原字符串
     * @param nullString 视为空的字符串
     * @return 原字符串或 null
     */
    public static String nullif(String srcString, String nullString) {
        if (nullString.equals(srcString))
            return null;

        return srcString;
    }

    public static boolean isNullOrEmpty(String str) {
        return TextUtils.isEmpty(str) || str.equalsIgnoreCase("null");
    }
}
