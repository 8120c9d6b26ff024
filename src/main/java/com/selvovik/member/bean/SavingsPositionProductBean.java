/*
 * Mutable, serializable record of one savings position: product and category identity as text, six
 * money figures as doubles split into USD and KHR pairs, and a yearly interest rate as text. The
 * accessors are plain, so nothing ties the USD and KHR values of a pair together; the caller sets
 * each one.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the stream id is computed from the class's shape, so adding
 * or renaming a field makes copies serialized before the change unreadable.
 */
public class SavingsPositionProductBean implements Serializable {
    private String product_name;
    private String product_code;
    /**
     * Amounts are primitive doubles, so an unset amount reads as 0.0 and looks like a real zero;
     * binary doubles also round, so sums across positions may not match to the cent.
     */
    private double totalAmountUsd;
    private double totalAmountKhr;
    private double yesterdayIncomeUsd;
    private double yesterdayIncomeKhr;
    private double totalIncomeUsd;
    private double totalIncomeKhr;
    /**
     * Ids and codes are text, and nothing here checks that product_id, product_code and
     * category_id agree.
     */
    private String product_id;
    private String category_id;
    private String category_code;
    private String category_name;
    private String category_type;
    private String category_dividend_style;
    /**
     * The rate stays text, so code that computes with it must parse it and handle a null or
     * non-numeric value.
     */
    private String interest_rate_yearly;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public double getTotalAmountUsd() {
        return totalAmountUsd;
    }

    public void setTotalAmountUsd(double totalAmountUsd) {
        this.totalAmountUsd = totalAmountUsd;
    }

    public double getTotalAmountKhr() {
        return totalAmountKhr;
    }

    public void setTotalAmountKhr(double totalAmountKhr) {
        this.totalAmountKhr = totalAmountKhr;
    }

    public double getYesterdayIncomeUsd() {
        return yesterdayIncomeUsd;
    }

    public void setYesterdayIncomeUsd(double yesterdayIncomeUsd) {
        this.yesterdayIncomeUsd = yesterdayIncomeUsd;
    }

    public double getYesterdayIncomeKhr() {
        return yesterdayIncomeKhr;
    }

    public void setYesterdayIncomeKhr(double yesterdayIncomeKhr) {
        this.yesterdayIncomeKhr = yesterdayIncomeKhr;
    }

    public double getTotalIncomeUsd() {
        return totalIncomeUsd;
    }

    public void setTotalIncomeUsd(double totalIncomeUsd) {
        this.totalIncomeUsd = totalIncomeUsd;
    }

    public double getTotalIncomeKhr() {
        return totalIncomeKhr;
    }

    public void setTotalIncomeKhr(double totalIncomeKhr) {
        this.totalIncomeKhr = totalIncomeKhr;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public void setCategory_dividend_style(String category_dividend_style) {
        this.category_dividend_style = category_dividend_style;
    }

    public String getInterest_rate_yearly() {
        return interest_rate_yearly;
    }

    public void setInterest_rate_yearly(String interest_rate_yearly) {
        this.interest_rate_yearly = interest_rate_yearly;
    }
}
