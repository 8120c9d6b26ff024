/*
 * Carries one loan-rate entry as twelve String fields with plain getters and setters, and a
 * toString that prints all twelve in declaration order.
 */
package com.selvovik.member.bean;

/**
 * Unlike the beans in CreditLoanHome, it does not implement Serializable, so an instance cannot go
 * through Java object serialization.
 */
public class CreditLoanRate {

    private String uid;
    private String productId;
    private String currency;
    /**
     * The loan size bounds are text, so comparing them needs parsing first, and nothing here
     * checks that the minimum does not exceed the maximum.
     */
    private String loanSizeMin;
    private String loanSizeMax;
    private String repaymentType;
    private String repaymentPeriod;
    private String loanTermTime;
    /**
     * Rate and fee values are stored apart from their unit fields. Nothing here ties the pairs
     * together or validates either, so code reading a value should read its unit too.
     */
    private String interestRateDesValue;
    private String interestRateUnit;
    private String operationFeeDesValue;
    private String operationFeeUnit;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLoanSizeMin() {
        return loanSizeMin;
    }

    public void setLoanSizeMin(String loanSizeMin) {
        this.loanSizeMin = loanSizeMin;
    }

    public String getLoanSizeMax() {
        return loanSizeMax;
    }

    public void setLoanSizeMax(String loanSizeMax) {
        this.loanSizeMax = loanSizeMax;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getRepaymentPeriod() {
        return repaymentPeriod;
    }

    public void setRepaymentPeriod(String repaymentPeriod) {
        this.repaymentPeriod = repaymentPeriod;
    }

    public String getLoanTermTime() {
        return loanTermTime;
    }

    public void setLoanTermTime(String loanTermTime) {
        this.loanTermTime = loanTermTime;
    }

    public String getInterestRateDesValue() {
        return interestRateDesValue;
    }

    public void setInterestRateDesValue(String interestRateDesValue) {
        this.interestRateDesValue = interestRateDesValue;
    }

    public String getInterestRateUnit() {
        return interestRateUnit;
    }

    public void setInterestRateUnit(String interestRateUnit) {
        this.interestRateUnit = interestRateUnit;
    }

    public String getOperationFeeDesValue() {
        return operationFeeDesValue;
    }

    public void setOperationFeeDesValue(String operationFeeDesValue) {
        this.operationFeeDesValue = operationFeeDesValue;
    }

    public String getOperationFeeUnit() {
        return operationFeeUnit;
    }

    public void setOperationFeeUnit(String operationFeeUnit) {
        this.operationFeeUnit = operationFeeUnit;
    }

    @Override
    public String toString() {
        // A field that was never set prints as null inside the quotes, since string concatenation
        // turns null into the text "null".
        return "CreditLoanRate{" +
                "uid='" + uid + '\'' +
                ", productId='" + productId + '\'' +
                ", currency='" + currency + '\'' +
                ", loanSizeMin='" + loanSizeMin + '\'' +
                ", loanSizeMax='" + loanSizeMax + '\'' +
                ", repaymentType='" + repaymentType + '\'' +
                ", repaymentPeriod='" + repaymentPeriod + '\'' +
                ", loanTermTime='" + loanTermTime + '\'' +
                ", interestRateDesValue='" + interestRateDesValue + '\'' +
                ", interestRateUnit='" + interestRateUnit + '\'' +
                ", operationFeeDesValue='" + operationFeeDesValue + '\'' +
                ", operationFeeUnit='" + operationFeeUnit + '\'' +
                '}';
    }
}
