/*
 * Serializable result of a loan calculation. It keeps the request side (amount, period value and
 * unit, repayment type and period, rate unit) next to the computed side (product, currency, fee,
 * arrival amount, rate, per-period amount and totals) and a list of per-period detail rows. Every
 * amount and rate is a String, so nothing is computed, parsed or rounded here, and callers must do
 * that. Serializing succeeds only if the detail list and each of its elements are serializable
 * too.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

public class CalculationResult implements Serializable {

    /**
     * Amounts are text, so compare them only after parsing: "100".compareTo("99") is negative even
     * though 100 is larger.
     */
    private String loanAmount;
    /**
     * Read together with loanPeriodUnit; a value such as "12" means nothing without its unit.
     */
    private String loanPeriodValue;
    private String loanPeriodUnit;
    private String repaymentType;
    private String repaymentPeriod;
    /**
     * One of three rate fields, together with interestRate and interestRateType; only the latter
     * two appear in toString.
     */
    private String interestRateUnit;
    private String productId;
    private String productName;
    private String productCode;
    private String currency;
    /**
     * The fee and the arrival amount are stored apart from loanAmount, and this class never checks
     * that they add up.
     */
    private String loanFee;
    private String arrivalAmount;
    private String interestRate;
    private String interestRateType;
    private String periodRepaymentAmount;
    /**
     * Each total is held as its own string; totalPayment is not derived here from totalPrincipal,
     * totalInterest or totalOperatorFee.
     */
    private String totalPayment;
    private String totalPrincipal;
    private String totalInterest;
    private String totalOperatorFee;
    private String totalPeriodPay;
    /**
     * Detail rows, returned as the held list itself, so changes made through the getter's result
     * reach this object; null until set.
     */
    private List<CalculationResultDetails> calculationResultDetailsList;

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanPeriodValue() {
        return loanPeriodValue;
    }

    public void setLoanPeriodValue(String loanPeriodValue) {
        this.loanPeriodValue = loanPeriodValue;
    }

    public String getLoanPeriodUnit() {
        return loanPeriodUnit;
    }

    public void setLoanPeriodUnit(String loanPeriodUnit) {
        this.loanPeriodUnit = loanPeriodUnit;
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

    public String getInterestRateUnit() {
        return interestRateUnit;
    }

    public void setInterestRateUnit(String interestRateUnit) {
        this.interestRateUnit = interestRateUnit;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLoanFee() {
        return loanFee;
    }

    public void setLoanFee(String loanFee) {
        this.loanFee = loanFee;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestRateType() {
        return interestRateType;
    }

    public void setInterestRateType(String interestRateType) {
        this.interestRateType = interestRateType;
    }

    public String getPeriodRepaymentAmount() {
        return periodRepaymentAmount;
    }

    public void setPeriodRepaymentAmount(String periodRepaymentAmount) {
        this.periodRepaymentAmount = periodRepaymentAmount;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    public String getTotalPrincipal() {
        return totalPrincipal;
    }

    public void setTotalPrincipal(String totalPrincipal) {
        this.totalPrincipal = totalPrincipal;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getTotalOperatorFee() {
        return totalOperatorFee;
    }

    public void setTotalOperatorFee(String totalOperatorFee) {
        this.totalOperatorFee = totalOperatorFee;
    }

    public String getTotalPeriodPay() {
        return totalPeriodPay;
    }

    public void setTotalPeriodPay(String totalPeriodPay) {
        this.totalPeriodPay = totalPeriodPay;
    }

    public List<CalculationResultDetails> getCalculationResultDetailsList() {
        return calculationResultDetailsList;
    }

    public void setCalculationResultDetailsList(List<CalculationResultDetails> calculationResultDetailsList) {
        this.calculationResultDetailsList = calculationResultDetailsList;
    }

    @Override
    public String toString() {
        // Leaves out loanAmount, loanPeriodValue, loanPeriodUnit, repaymentType, repaymentPeriod
        // and interestRateUnit, so log output shows only product, rate and total fields. The list
        // prints through each element's toString, or as null when unset.
        return "CalculationResult{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", currency='" + currency + '\'' +
                ", loanFee='" + loanFee + '\'' +
                ", arrivalAmount='" + arrivalAmount + '\'' +
                ", interestRate='" + interestRate + '\'' +
                ", interestRateType='" + interestRateType + '\'' +
                ", periodRepaymentAmount='" + periodRepaymentAmount + '\'' +
                ", totalPayment='" + totalPayment + '\'' +
                ", totalPrincipal='" + totalPrincipal + '\'' +
                ", totalInterest='" + totalInterest + '\'' +
                ", totalOperatorFee='" + totalOperatorFee + '\'' +
                ", totalPeriodPay='" + totalPeriodPay + '\'' +
                ", calculationResultDetailsList=" + calculationResultDetailsList +
                '}';
    }
}
