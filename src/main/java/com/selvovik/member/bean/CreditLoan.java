/*
 * Carries a credit loan offer: minimum and maximum amount, disbursement time and its unit, a list
 * of hint lines, a uid and a credit time. Amounts and times are strings, so arithmetic on them
 * needs parsing first.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable without a serialVersionUID, so the JVM derives one from the class
 * shape, and any change to its members breaks reading forms written before.
 */
public class CreditLoan implements Serializable {
    private String minAmount;
    private String maxAmount;
    private String disburseTime;
    private String disburseTimeUnit;
    /**
     * Serialization succeeds only if the list stored here is itself serializable, as ArrayList is.
     */
    private List<String> hint;
    private String uid;
    private String creditTime;

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getDisburseTime() {
        return disburseTime;
    }

    public void setDisburseTime(String disburseTime) {
        this.disburseTime = disburseTime;
    }

    public String getDisburseTimeUnit() {
        return disburseTimeUnit;
    }

    public void setDisburseTimeUnit(String disburseTimeUnit) {
        this.disburseTimeUnit = disburseTimeUnit;
    }

    public List<String> getHint() {
        return hint;
    }

    public void setHint(List<String> hint) {
        this.hint = hint;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCreditTime(String creditTime) {
        this.creditTime = creditTime;
    }
}
