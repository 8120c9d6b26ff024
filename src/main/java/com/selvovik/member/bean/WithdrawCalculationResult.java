/*
 * Carries the outcome of a trial loan calculation for one product. It holds product text and
 * state, the fee, arrival amount and rate, totals for payment, principal, interest and operating
 * fee, the period count, and a list of per-period WithdrawCalculationDetail rows. Every value is a
 * String set and read through direct accessors, with no parsing, rounding or cross-checks, so any
 * arithmetic must happen in callers after parsing. The object is serializable, and its toString
 * recurses into the detail rows.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the serialization id follows the class shape. Changing fields
 * here, or in WithdrawCalculationDetail, breaks reading of older serialized data.
 */
public class WithdrawCalculationResult implements Serializable {

    /**
     * uid
     */
    private String uid;
    /**
     * 产品code
     */
    private String productCode;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 币种
     */
    private String currency;
    /**
     * 产品描述
     */
    private String productDescription;
    /**
     * 产品特性
     */
    private String productFeature;
    /**
     * 申请要求
     */
    private String productRequired;
    /**
     * 注意事项
     */
    private String productNotice;
    /**
     * 产品状态
     */
    private String state;

    /**
     * 费用
     */
    private String loanFee;
    /**
     * 到账金额
     */
    private String arrivalAmount;
    /**
     * 利率
     */
    private String interestRate;
    /**
     * 利率类型
     */
    private String interestRateType;
    /**
     * 期次还款金额
     */
    private String periodRepaymentAmount;
    /**
     * 试算总还款金额
     */
    private String totalPayment;
    /**
     * 试算总本金
     */
    private String totalPrincipal;
    /**
     * 试算总利息
     */
    private String totalInterest;
    /**
     * 试算总运营费用
     */
    private String totalOperatorFee;
    /**
     * 还款期次
     */
    private String totalPeriodPay;
    /**
     * 试算各还款期次明细
     */
    private List<WithdrawCalculationDetail> calculationRepaymentDetailList;

    /**
     * uid is a String here, unlike the long uid in the verification beans, so values passed
     * between them need conversion.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductFeature() {
        return productFeature;
    }

    public void setProductFeature(String productFeature) {
        this.productFeature = productFeature;
    }

    public String getProductRequired() {
        return productRequired;
    }

    public void setProductRequired(String productRequired) {
        this.productRequired = productRequired;
    }

    public String getProductNotice() {
        return productNotice;
    }

    public void setProductNotice(String productNotice) {
        this.productNotice = productNotice;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * loanFee and arrivalAmount are kept separately, and no rule ties them to a requested amount,
     * since no such amount is stored in this class.
     */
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

    /**
     * Nothing here ties interestRate to interestRateType; both are stored as given, and either may
     * be null or empty.
     */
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

    /**
     * The totals are independent fields. totalPayment is not recomputed from totalPrincipal,
     * totalInterest and totalOperatorFee, nor from the detail rows, so updating one does not
     * update the others.
     */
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

    /**
     * totalPeriodPay is text, and its value is not checked against the size of
     * calculationRepaymentDetailList.
     */
    public String getTotalPeriodPay() {
        return totalPeriodPay;
    }

    public void setTotalPeriodPay(String totalPeriodPay) {
        this.totalPeriodPay = totalPeriodPay;
    }

    /**
     * Returns the stored List reference itself, so callers share the rows and can change them. The
     * list is null until set, and the setter stores the given list without copying.
     */
    public List<WithdrawCalculationDetail> getCalculationRepaymentDetailList() {
        return calculationRepaymentDetailList;
    }

    public void setCalculationRepaymentDetailList(List<WithdrawCalculationDetail> calculationRepaymentDetailList) {
        this.calculationRepaymentDetailList = calculationRepaymentDetailList;
    }

    /**
     * Quotes every String field and appends the detail list through List.toString, which calls
     * each WithdrawCalculationDetail.toString. A null list prints as null and an empty one as [].
     */
    @Override
    public String toString() {
        return "CreditCalculationResult{" +
                "uid='" + uid + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", currency='" + currency + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", productFeature='" + productFeature + '\'' +
                ", productRequired='" + productRequired + '\'' +
                ", productNotice='" + productNotice + '\'' +
                ", state='" + state + '\'' +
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
                ", calculationRepaymentDetailList=" + calculationRepaymentDetailList +
                '}';
    }
}
