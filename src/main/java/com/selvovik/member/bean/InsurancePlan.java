package com.selvovik.member.bean;

public class InsurancePlan {
    private String payableDate;
    private String amount;
    private String state;
    private String uid;
    private String contractId;
    private long schemeIdx;
    private String schemeName;
    private String executeTime;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public long getSchemeIdx() {
        return schemeIdx;
    }

    public void setSchemeIdx(long schemeIdx) {
        this.schemeIdx = schemeIdx;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public String getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(String actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public String getAccountHandlerId() {
        return accountHandlerId;
    }

    public void setAccountHandlerId(String accountHandlerId) {
        this.accountHandlerId = accountHandlerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }
}
