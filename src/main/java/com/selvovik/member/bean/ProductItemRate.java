/*
 * Describes one rate option of a product: currency, loan size bounds, term, repayment type and
 * period, and interest and operation fee values in a plain form and two mortgage forms, plus
 * display texts and units. All fields are Strings that start as null, and the class only stores
 * and returns them. Nothing here derives the descriptive values from the numeric ones or checks
 * that loanSizeMin is not above loanSizeMax. Field naming mixes camelCase and snake_case, and each
 * accessor follows its field, so bean property names differ in style within one object.
 */
package com.selvovik.member.bean;

/**
 * Not Serializable, and not linked to ProductItem by reference: productId is only a string, so
 * matching a rate to its product means comparing text.
 */
public class ProductItemRate {
    private String uid;
    private String productId;
    private String currency;
    /**
     * The loan size bounds are text, so parse them before comparing: as strings, "900" sorts after
     * "1000" because '9' follows '1'.
     */
    private String loanSizeMin;
    private String loanSizeMax;

    /**
     * Term, repayment type and period are separate strings, and no unit is stored beside
     * loanTermTime in this class.
     */
    private String loanTermTime; //借款期限
    private String repaymentType; //还款类型
    private String repaymentPeriod;//还款周期

    /**
     * interestRateDes, totalRateDesValue and interestRateUnit are stored apart from interest_rate
     * below. Setting one never changes another, so a caller that edits a rate must also update its
     * text fields.
     */
    private String interestRateDes;
    private String totalRateDesValue;
    private String interestRateUnit;

    /**
     * The fee type, the fee and its two mortgage variants are independent strings; nothing here
     * picks which of operation_fee, operation_fee_mortgage1 or operation_fee_mortgage2 applies.
     */
    private String operation_fee_type;//操作费用类型
    private String operation_fee;//操作费用

    private String interest_rate;//利率
    private String interest_rate_type;

    private String operation_fee_mortgage1;
    private String operation_fee_mortgage2;
    private String loanFeeDesValue;

    /**
     * Interest has the same split: interest_rate and its two mortgage variants are stored side by
     * side, with adminFeeDesValue grouped after them.
     */
    private String interest_rate_mortgage1;
    private String interest_rate_mortgage2;
    private String adminFeeDesValue;

    private String operationFeesDes;
    private String operationFeeUnit;

    public String getOperation_fee() {
        return operation_fee;
    }

    public void setOperation_fee(String operation_fee) {
        this.operation_fee = operation_fee;
    }

    public String getOperation_fee_mortgage1() {
        return operation_fee_mortgage1;
    }

    public void setOperation_fee_mortgage1(String operation_fee_mortgage1) {
        this.operation_fee_mortgage1 = operation_fee_mortgage1;
    }

    public String getOperation_fee_mortgage2() {
        return operation_fee_mortgage2;
    }

    public void setOperation_fee_mortgage2(String operation_fee_mortgage2) {
        this.operation_fee_mortgage2 = operation_fee_mortgage2;
    }

    public String getOperation_fee_type() {
        return operation_fee_type;
    }

    public void setOperation_fee_type(String operation_fee_type) {
        this.operation_fee_type = operation_fee_type;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getInterest_rate_mortgage1() {
        return interest_rate_mortgage1;
    }

    public void setInterest_rate_mortgage1(String interest_rate_mortgage1) {
        this.interest_rate_mortgage1 = interest_rate_mortgage1;
    }

    public String getInterest_rate_mortgage2() {
        return interest_rate_mortgage2;
    }

    public void setInterest_rate_mortgage2(String interest_rate_mortgage2) {
        this.interest_rate_mortgage2 = interest_rate_mortgage2;
    }

    public String getInterest_rate_type() {
        return interest_rate_type;
    }

    public void setInterest_rate_type(String interest_rate_type) {
        this.interest_rate_type = interest_rate_type;
    }

    public String getAdminFeeDesValue() {
        return adminFeeDesValue;
    }

    public void setAdminFeeDesValue(String adminFeeDesValue) {
        this.adminFeeDesValue = adminFeeDesValue;
    }

    public String getLoanFeeDesValue() {
        return loanFeeDesValue;
    }

    public void setLoanFeeDesValue(String loanFeeDesValue) {
        this.loanFeeDesValue = loanFeeDesValue;
    }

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

    public String getLoanTermTime() {
        return loanTermTime;
    }

    public void setLoanTermTime(String loanTermTime) {
        this.loanTermTime = loanTermTime;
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

    public String getInterestRateDes() {
        return interestRateDes;
    }

    public void setInterestRateDes(String interestRateDes) {
        this.interestRateDes = interestRateDes;
    }

    public String getTotalRateDesValue() {
        return totalRateDesValue;
    }

    public void setTotalRateDesValue(String totalRateDesValue) {
        this.totalRateDesValue = totalRateDesValue;
    }

    public String getInterestRateUnit() {
        return interestRateUnit;
    }

    public void setInterestRateUnit(String interestRateUnit) {
        this.interestRateUnit = interestRateUnit;
    }

    public String getOperationFeesDes() {
        return operationFeesDes;
    }

    public void setOperationFeesDes(String operationFeesDes) {
        this.operationFeesDes = operationFeesDes;
    }

    public String getOperationFeeUnit() {
        return operationFeeUnit;
    }

    public void setOperationFeeUnit(String operationFeeUnit) {
        this.operationFeeUnit = operationFeeUnit;
    }

    /**
     * Prints only the camelCase fields, and unset fields print as null. operation_fee_type,
     * operation_fee, interest_rate, interest_rate_type, the four mortgage fields, loanFeeDesValue
     * and adminFeeDesValue never appear, so a log line from it cannot show which rate or fee was
     * used.
     */
    @Override
    public String toString() {
        return "ProductItemRate{" +
                "uid='" + uid + '\'' +
                ", productId='" + productId + '\'' +
                ", currency='" + currency + '\'' +
                ", loanSizeMin='" + loanSizeMin + '\'' +
                ", loanSizeMax='" + loanSizeMax + '\'' +
                ", loanTermTime='" + loanTermTime + '\'' +
                ", repaymentType='" + repaymentType + '\'' +
                ", repaymentPeriod='" + repaymentPeriod + '\'' +
                ", interestRateDes='" + interestRateDes + '\'' +
                ", totalRateDesValue='" + totalRateDesValue + '\'' +
                ", interestRateUnit='" + interestRateUnit + '\'' +
                ", operationFeesDes='" + operationFeesDes + '\'' +
                ", operationFeeUnit='" + operationFeeUnit + '\'' +
                '}';
    }
}
