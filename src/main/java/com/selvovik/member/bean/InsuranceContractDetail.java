/*
 * Describes one insurance contract in full: serial number, product and item names, amounts,
 * currency, start and end dates, a list of InsurancePlan entries and a list of
 * InsuranceBeneficiaryItem entries. Unlike InsuranceContractSummary it is not Serializable, and
 * uid and createTime can be set but have no getters.
 */
package com.selvovik.member.bean;

import java.util.List;

public class InsuranceContractDetail {
    /**
     * uid is a primitive int, so it reads 0 when unset.
     */
    private int uid;
    private String contractSn;
    private String createTime;
    private String productName;
    private String productItemName;
    /**
     * The amounts are boxed Doubles and may be null; unboxing a null, as in startInsuredAmount +
     * floatingAmount, throws NullPointerException.
     */
    private Double startInsuredAmount;
    private Double floatingAmount;
    private Double price;
    private String currency;
    private String startDate;
    private String endDate;
    /**
     * The setters store the list passed in and the getters return that same list, so a caller who
     * changes the returned list changes this object's data.
     */
    private List<InsurancePlan> insurancePlanList;
    private List<InsuranceBeneficiaryItem> beneficiaries;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getContractSn() {
        return contractSn;
    }

    public void setContractSn(String contractSn) {
        this.contractSn = contractSn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }

    public Double getStartInsuredAmount() {
        return startInsuredAmount;
    }

    public void setStartInsuredAmount(Double startInsuredAmount) {
        this.startInsuredAmount = startInsuredAmount;
    }

    public Double getFloatingAmount() {
        return floatingAmount;
    }

    public void setFloatingAmount(Double floatingAmount) {
        this.floatingAmount = floatingAmount;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<InsurancePlan> getInsurancePlanList() {
        return insurancePlanList;
    }

    public void setInsurancePlanList(List<InsurancePlan> insurancePlanList) {
        this.insurancePlanList = insurancePlanList;
    }

    public List<InsuranceBeneficiaryItem> getBeneficiaries() {
        return beneficiaries;
    }

    public void setBeneficiaries(List<InsuranceBeneficiaryItem> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }
}
