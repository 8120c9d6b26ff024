/*
 * Records one prepayment: amount, currency, credit time and state, all strings with getters and
 * setters, in a Serializable class.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class PrepaymentPaymentRecord implements Serializable {
    /**
     * amount is text, so sums or comparisons need parsing, and a null or malformed value must be
     * handled first.
     */
    private String amount;
    private String currency;
    private String creditTime;
    private String state;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCreditTime() {
        return creditTime;
    }

    public void setCreditTime(String creditTime) {
        this.creditTime = creditTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
