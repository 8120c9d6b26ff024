/*
 * Mutable earnings summary for one currency: a total plus yesterday's, last month's and overall
 * earnings, held as doubles rather than text and set one field at a time.
 */
package com.selvovik.member.bean;

public class SavingsPositionEarningBean {
    private String currency;
    /**
     * Primitive doubles default to 0.0, so an unset figure cannot be told apart from a real zero.
     */
    private double total;
    private double yesterdayEarning;
    private double lastMonthEarning;
    private double totalEarning;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getYesterdayEarning() {
        return yesterdayEarning;
    }

    public void setYesterdayEarning(double yesterdayEarning) {
        this.yesterdayEarning = yesterdayEarning;
    }

    public void setLastMonthEarning(double lastMonthEarning) {
        this.lastMonthEarning = lastMonthEarning;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }
}
