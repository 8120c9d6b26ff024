/*
 * Holds the figures for a loan banner: available and total amounts, currency, loan balance and
 * repayment date, each as a string with a getter and setter.
 */
package com.selvovik.member.bean;

public class GreatLoanBanner {
    /**
     * Amounts are text, so formatting or arithmetic needs parsing first, and every field is null
     * until set.
     */
    private String available;
    private String currency;
    private String total;
    private String loanBalance;
    private String repaymentDate;

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getLoanBalance() {
        return loanBalance;
    }

    public void setLoanBalance(String loanBalance) {
        this.loanBalance = loanBalance;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }
}
