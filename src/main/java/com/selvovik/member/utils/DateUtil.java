/*
 * Converts between Date values and "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" text, and does calendar
 * arithmetic: month bounds, adding days or months, and counting months or days between two dates.
 * The parse and format methods share two static format objects. The month-bound and add methods
 * share one static Calendar, and each resets it with setTime first, so its result depends only on
 * the date passed in. Parse failures print a stack trace and give null, and a null Date formats to
 * an empty string.
 */
package com.selvovik.member.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @file DateUtil.java
 * @brief 时间工具类
 */
public class DateUtil {
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat detailSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static Calendar mCalendar = Calendar.getInstance();

    /**
     * Returns null instead of throwing when the text does not match "yyyy-MM-dd".
     */
    public static Date parse(String dateString) {
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String format(Date date) {
        return date != null ? sdf.format(date) : "";
    }

    public static Date detailParse(String dateString) {
        Date date = null;
        try {
            date = detailSdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String detailFormat(Date date) {
        return date != null ? detailSdf.format(date) : "";
    }

    /**
     * Moves the shared calendar to day 1 of the same month and keeps the year and month, so any
     * day of a month gives that month's first day as text.
     */
    public static String getMonthFirstDay(Date date) {
        String result = "";
        if (date != null) {
            mCalendar.setTime(date);
            mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            result = format(mCalendar.getTime());
        }
        return result;
    }

    /**
     * getActualMaximum follows the month and leap year, so any day of a 30-day month gives its
     * 30th and a leap February gives its 29th.
     */
    public static String getMonthLastDay(Date date) {
        String result = "";
        if (date != null) {
            mCalendar.setTime(date);
            mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            result = format(mCalendar.getTime());
        }
        return result;
    }

    /**
     * Empty or literal "null" input gives "", and text that does not match fromFormat is returned
     * unchanged.
     */
    public static String formatDate(String from, String fromFormat, String toFormat) {
        if (TextUtils.isEmpty(from) || "null".equals(from)) {
            return "";
        } else {
            SimpleDateFormat fdf = new SimpleDateFormat(fromFormat);
            SimpleDateFormat tdf = new SimpleDateFormat(toFormat);
            try {
                Date date = fdf.parse(from);
                return tdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return from;
        }
    }

    /**
     * Here date is epoch milliseconds as text. Empty or "null" gives "-", while non-numeric text
     * throws NumberFormatException from Long.parseLong.
     */
    public static String formatDate(String date, String formatType) {
        if (TextUtils.isEmpty(date) || "null".equals(date)) {
            return "-";
        } else {
            SimpleDateFormat df = new SimpleDateFormat(formatType);
            return df.format(new Date(Long.parseLong(date)));
        }
    }

    /**
     * 得到日期加n天后的新日期
     */
    public static Date getDatePassAddDay(Date date, int num) {
        // Calendar.add rolls larger fields, so adding one day to the last day of a month lands on
        // the 1st of the next month.
        mCalendar.setTime(date);
        mCalendar.add(Calendar.DAY_OF_MONTH, num);
        return mCalendar.getTime();
    }

    /**
     * 得到日期加n月的新日期
     */
    public static Date getDatePassAddMonth(Date date, int num) {
        // Adding months keeps the day when it exists and otherwise clamps it, so the 31st plus one
        // month lands on the 30th of a 30-day month.
        mCalendar.setTime(date);
        mCalendar.add(Calendar.MONTH, num);
        return mCalendar.getTime();
    }

    /**
     * 获得两个时间中的时间差,已去除日期相差1号或者28/29/30/31天的问题
     *
     * @param isCarryFigure 是否进位，true进位，false不进位
     */
    public static int getMonthNumber(Date date1, Date date2, boolean isCarryFigure) {

        Date startDate;
        Date endDate;

        // Orders the two dates so the year and month difference below is never negative, whatever
        // order they are passed in.
        if (date1.after(date2)) {
            startDate = date2;
            endDate = date1;
        } else {
            startDate = date1;
            endDate = date2;
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        int year1 = startCalendar.get(Calendar.YEAR);
        int year2 = endCalendar.get(Calendar.YEAR);
        int month1 = startCalendar.get(Calendar.MONTH);
        int month2 = endCalendar.get(Calendar.MONTH);
        int day1 = startCalendar.get(Calendar.DAY_OF_MONTH);
        int day2 = endCalendar.get(Calendar.DAY_OF_MONTH);

        int yearInterval = year2 - year1;
        int monthInterval = month2 - month1;
        int dayInterval = day2 - day1;

        // With the flag true, a leftover part month is dropped: day 20 to day 10 two months later
        // gives 2 - 1 = 1. With it false, one is added: day 10 to day 20 of the same month gives 0
        // + 1 = 1. Equal days give the plain difference either way.
        if (isCarryFigure && dayInterval < 0) {
            monthInterval--;
            return yearInterval * 12 + monthInterval;
        }

        if (!isCarryFigure && dayInterval > 0) {
            monthInterval++;
            return yearInterval * 12 + monthInterval;
        }
        return yearInterval * 12 + monthInterval;
    }

    /**
     * 获取两个日期之间相隔天数
     *
     * @return int
     */
    public static int getDaysBetween(Date d1, Date d2) {
        // Formatting and parsing again strips the time of day, so only calendar dates count: 23:00
        // on one day to 01:00 the next gives 1, not 0.
        String str1 = sdf.format(d1);
        String str2 = sdf.format(d2);
        try {
            d1 = sdf.parse(str1);
            d2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Divides by one day in milliseconds (86,400,000) and takes the absolute value, so
        // argument order does not matter.
        long dayCount = (d2.getTime() - d1.getTime()) / (24 * 3600 * 1000);
        return (int) Math.abs(dayCount);
    }

    /**
     * 比较两个日期大小
     *
     * @param date1
     * @param date2
     * @return boolean
     */
    public static boolean comparyDate(String date1, String date2) {
        // True when date1 is the same day as date2 or later. Both strings must parse as
        // "yyyy-MM-dd", because parse returns null on failure and getTime is then called on it.
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        return d1.getTime() >= d2.getTime();
    }
}
