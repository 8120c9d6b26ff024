/*
 * Summarises an insurance contract for a listing: barcode, product and item names, start date,
 * fee, currency, insured amount, uid, tax fee, expiry date and state. taxFee, expiredDate and
 * state have setters only.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * It is Serializable with no serialVersionUID, so any change to its members alters the id the JVM
 * computes for it.
 */
public class InsuranceContractSummary implements Serializable {
    private String barcode;
    private String productName;
    private String productItemName;
    private String startDate;
    /**
     * insuranceFee, insuredAmount and taxFee are boxed Doubles that may be null, so check them
     * before unboxing.
     */
    private Double insuranceFee;
    private String currency;
    private Double insuredAmount;
    /**
     * uid is a primitive int, so an unset uid reads 0 rather than null.
     */
    private int uid;
    private Double taxFee;
    private String expiredDate;
    /**
     * state is an int, and this class defines no named constants for its values.
     */
    private int state;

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

    public String getProductItemName() {
        return productItemName;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Double getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(Double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(Double insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTaxFee(Double taxFee) {
        this.taxFee = taxFee;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setState(int state) {
        this.state = state;
    }
}
