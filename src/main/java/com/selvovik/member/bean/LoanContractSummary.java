/*
 * Summarises a loan contract: barcode, product name, loan amount and balance, time, remaining
 * period and uid, each readable and writable.
 */
package com.selvovik.member.bean;

public class LoanContractSummary {
    private String barcode;
    private String productName;
    /**
     * Amounts are primitive doubles, so missing values read 0.0 rather than null, and binary
     * floating point can round, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double loanAmount;
    private double balance;
    private String time;
    /**
     * leftPeriod is text, not a count, so arithmetic on it needs parsing.
     */
    private String leftPeriod;
    private int uid;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLeftPeriod() {
        return leftPeriod;
    }

    public void setLeftPeriod(String leftPeriod) {
        this.leftPeriod = leftPeriod;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
