/*
 * Formats amounts, numbers, version strings and phone numbers for display. Each amount method
 * builds a new DecimalFormat with thousands grouping and Chinese locale symbols, comma for groups
 * and dot for decimals. Methods that take strings treat empty or literal "null" as "", and the
 * number converters map these to 0.
 */
package com.selvovik.member.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * @file FormatUtil.java
 * @brief 格式化字符工具类
 */
public class FormatUtil {

    /**
     * 格式化金额,传入字符串,没有小数点的
     */
    public static String formatAmountStringNoDecimal(String amount) {
        if (TextUtils.isEmpty(amount) || "null".equals(amount)) return "";
        // Non-numeric text throws NumberFormatException. DecimalFormat rounds half-even by
        // default, so "1234.5" becomes "1,234".
        Double d = Double.parseDouble(amount);
        return new DecimalFormat("###,###,###,###,##0", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(d);
    }

    /**
     * 格式化金额,传入字符串,初始2位小数点的,转成 11,222.34
     */
    public static String formatAmountString(String amount) {
        if (TextUtils.isEmpty(amount) || "null".equals(amount)) return "";
        Double d = Double.parseDouble(amount);
        // Always two decimals, so "1234.5" becomes "1,234.50".
        return new DecimalFormat("###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(d);
    }

    /**
     * 除了小于0.01，其它都只保留两位小数,小于0.01保留3位
     */
    public static String formatKeepThreeDecimal(double amount) {
        DecimalFormat format;
        // Only values strictly between 0 and 0.01 get three decimals: 0.004 gives "0.004", while 0
        // and negative values give two, such as "0.00".
        if (amount < 0.01 && amount > 0) {
            format = new DecimalFormat("###,###,###,###,##0.000", DecimalFormatSymbols.getInstance(Locale.CHINA));
        } else {
            format = new DecimalFormat("###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));
        }
        return format.format(amount);
    }

    /**
     * 格式化金额,传入double
     * 固定两位小数点
     */
    public static String formatAmount(double amount) {
        return new DecimalFormat("###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(amount);
    }

    public static String formatAmount(double amount, String capital) {
        // Appends the unit after one space, so 5 and "USD" give "5.00 USD".
        return formatAmount(amount) + " " + capital;
    }


    /**
     * 格式化金额字符串，如11,222.34 ->11222.34
     */
    public static String parseAmountString(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        String result = "";
        try {
            // DecimalFormat.parse returns a Long when the value is whole, so "11,222.00" gives
            // "11222", not "11222.00". Unparseable text gives "".
            result = String.valueOf(new DecimalFormat("###,###,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.CHINA)).parse(amount));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static double formatDouble(String value) {
        // Matches "null" in any case. Other non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
            return Double.valueOf(0);
        } else {
            return Double.valueOf(value);
        }
    }

    public static int formatInt(String value) {
        if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
            return 0;
        } else {
            return Integer.valueOf(value);
        }
    }

    //去掉版本号的"." 将1.0.3转换为103  格式化
    public static int formatVersionString(String version) {
        // Multi-digit parts change the scale: "1.10.0" gives 1100.
        return Integer.parseInt(version.replaceAll("\\.", ""));
    }

    public static int formatVersionInt(String version) {
        // Keeps only the part before the first dot, so "2.5.1" gives 2.
        String[] versions = version.split("\\.");
        return Integer.parseInt(versions[0]);
    }

    public static String formatVersion(String version) {
        return version.replaceAll("\\.", "");
    }

    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone) || "null".equals(phone)) {
            return "";
        } else {
            String value = "";
            if (phone.length() < 6) {
                return phone;
            } else {
                // Keeps the first six and last four characters around four asterisks whatever the
                // length. For 6 to 9 characters the kept parts overlap, so "abcdefgh" gives
                // "abcdef****efgh".
                value = phone.substring(0, 6) + "****" + phone.substring(phone.length() - 4, phone.length());
            }
            return value;
        }
    }

    public static String formatPhoness(String phone) {
        if (TextUtils.isEmpty(phone) || "null".equals(phone)) {
            return "";
        } else {
            String s = null;
            String s1 = null;
            String s2 = null;
            phone = phone.replaceAll(" ", "");
            if (phone.length() >= 3) {
                s = phone.substring(0, 3);
            } else if (phone.length() < 3) {
                s = phone.substring(0, phone.length());
            }
            if (phone.length() >= 6) {
                s1 = phone.substring(3, 6);
            } else if (phone.length() >= 3) {
                s1 = phone.substring(3, phone.length());
            }
            if (phone.length() >= 9) {
                s2 = phone.substring(0, 3);
            } else if (phone.length() < 3) {
                s2 = phone.substring(0, phone.length());
            }

        }
        return "";
    }
}
