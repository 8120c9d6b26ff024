/*
 * Mutable holder that pairs a year-month label with a SavingsProductListBean and two counts, month
 * and days.
 */
package com.selvovik.member.bean;

public class SavingsTerminalTimeBean {
    private String yearMonth;
    /**
     * The setter stores the reference it is given, not a copy, so changes to that product object
     * show through here.
     */
    private SavingsProductListBean productBean;
    /**
     * Both counts are ints, so they read 0 until set.
     */
    private int month;
    private int days;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public SavingsProductListBean getProductBean() {
        return productBean;
    }

    public void setProductBean(SavingsProductListBean productBean) {
        this.productBean = productBean;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
