/*
 * Carries the outcome of a loan calculation as text: eleven String fields, each with a getter and
 * setter, plus a toString that prints them all. Every value, including the amount, the periods and
 * the lending time, is stored as a string, so any parsing or formatting belongs to the code that
 * fills or reads it. Implementing Serializable lets instances be written and read with Java
 * serialization.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written before such a change will fail to deserialize.
 */
public class CreditLoanCalculationResult implements Serializable {

    /**
     * All fields start as null and stay null until set, and no setter checks format or emptiness.
     */
    private String contractId;
    private String loanAmount;
    private String loanPeriod;
    private String repaymentType;
    private String repaymentPeriod;
    private String lendingTime;
    private String productInfo;
    private String productSizeInterest;
    private String contractDetail;
    private String loanDisbursementScheme;
    private String loanInstallmentScheme;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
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

    public String getLendingTime() {
        return lendingTime;
    }

    public void setLendingTime(String lendingTime) {
        this.lendingTime = lendingTime;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getProductSizeInterest() {
        return productSizeInterest;
    }

    public void setProductSizeInterest(String productSizeInterest) {
        this.productSizeInterest = productSizeInterest;
    }

    public String getContractDetail() {
        return contractDetail;
    }

    public void setContractDetail(String contractDetail) {
        this.contractDetail = contractDetail;
    }

    public String getLoanDisbursementScheme() {
        return loanDisbursementScheme;
    }

    public void setLoanDisbursementScheme(String loanDisbursementScheme) {
        this.loanDisbursementScheme = loanDisbursementScheme;
    }

    public String getLoanInstallmentScheme() {
        return loanInstallmentScheme;
    }

    public void setLoanInstallmentScheme(String loanInstallmentScheme) {
        this.loanInstallmentScheme = loanInstallmentScheme;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation and wraps each value in single quotes, so a null field
        // prints as 'null' and cannot be told apart from the string "null". For example, with
        // contractId "C1", loanAmount "1000" and the rest unset, the output begins
        // CreditLoanCalculationResult{contractId='C1', loanAmount='1000', loanPeriod='null'.
        return "CreditLoanCalculationResult{" +
                "contractId='" + contractId + '\'' +
                ", loanAmount='" + loanAmount + '\'' +
                ", loanPeriod='" + loanPeriod + '\'' +
                ", repaymentType='" + repaymentType + '\'' +
                ", repaymentPeriod='" + repaymentPeriod + '\'' +
                ", lendingTime='" + lendingTime + '\'' +
                ", productInfo='" + productInfo + '\'' +
                ", productSizeInterest='" + productSizeInterest + '\'' +
                ", contractDetail='" + contractDetail + '\'' +
                ", loanDisbursementScheme='" + loanDisbursementScheme + '\'' +
                ", loanInstallmentScheme='" + loanInstallmentScheme + '\'' +
                '}';
    }
}
