/*
 * Holds one scheduled payment of an insurance plan. Payable date, amount and state have getters;
 * ids, scheme index and name, timing fields, the amount actually paid, handler id and the create
 * and done times can only be set. Every value except schemeIdx is a string.
 */
package com.selvovik.member.bean;

public class InsurancePlan {
    private String payableDate;
    /**
     * amount and actualPaymentAmount are separate strings, so comparing them needs parsing.
     */
    private String amount;
    private String state;
    private String uid;
    private String contractId;
    /**
     * schemeIdx is a primitive long, so it reads 0 when unset.
     */
    private long schemeIdx;
    private String schemeName;
    private String executeTime;
    private String expireDate;
    private String actualPaymentAmount;
    private String accountHandlerId;
    private String createTime;
    private String doneTime;

    public String getPayableDate() {
        return payableDate;
    }

    public void setPayableDate(String payableDate) {
        this.payableDate = payableDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setSchemeIdx(long schemeIdx) {
        this.schemeIdx = schemeIdx;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setActualPaymentAmount(String actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public void setAccountHandlerId(String accountHandlerId) {
        this.accountHandlerId = accountHandlerId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }
}
