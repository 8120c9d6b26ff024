/*
 * One row of a prepayment preview: an amount, an actual payment amount and a date string, with the
 * amounts held as doubles that stay 0.0 when never set.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class PrepaymentResidue implements Serializable {
    private double amount; //预付款项
    private double actualPaymentAmount; //实际应付
    private String prepaymentDate; //还款时间

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public String getPrepaymentDate() {
        return prepaymentDate;
    }

    public void setPrepaymentDate(String prepaymentDate) {
        this.prepaymentDate = prepaymentDate;
    }

    /**
     * Doubles print through Double.toString, so an amount of 12345678.0 appears as 1.2345678E7,
     * and binary rounding shows through, as when a sum of 0.1 and 0.2 prints as
     * 0.30000000000000004.
     */
    @Override
    public String toString() {
        return "PrepaymentResidue{" +
                "amount=" + amount +
                ", actualPaymentAmount=" + actualPaymentAmount +
                ", prepaymentDate='" + prepaymentDate + '\'' +
                '}';
    }
}
