/*
 * Mutable pair of a currency and its total amount, both held as text and set and read through
 * plain accessors.
 */
package com.selvovik.member.bean;

public class RepaymentTotalBean {
    private String currency;
    private String amount;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
