/*
 * Records one repayment: time, amount, currency and method, each with a getter and setter.
 */
package com.selvovik.member.bean;

public class LoanRepaymentLog {
    private String repaymentTime;
    /**
     * amount is a boxed Double, so a missing amount is null, and unboxing it throws
     * NullPointerException.
     */
    private Double amount;
    private String currency;
    private String method;

    public String getRepaymentTime() {
        return repaymentTime;
    }

    public void setRepaymentTime(String repaymentTime) {
        this.repaymentTime = repaymentTime;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
