/*
 * Records one disbursement: its creation time, amount and currency.
 */
package com.selvovik.member.bean;

public class LoanDisbursementLog {
    private String createTime;
    /**
     * amount is a boxed Double and may be null, so check it before unboxing.
     */
    private Double amount;
    private String currency;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
}
