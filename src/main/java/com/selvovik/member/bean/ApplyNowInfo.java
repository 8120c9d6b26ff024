/*
 * Holds one application record as thirteen String fields. The first five (create time, contact
 * phone, loan purpose, amount and state) have getters and setters; the rest have setters only.
 */
package com.selvovik.member.bean;

public class ApplyNowInfo {
    private String createTime;
    private String contactPhone;
    private String loanPropose;
    /**
     * The amount is kept as text, so any number formatting or parsing happens outside this class.
     */
    private String applyAmount;
    /**
     * A String here, unlike the int state fields in other beans, so any comparison must be on
     * text.
     */
    private String state;
    private String uid;
    private String productName;
    private String applicantName;
    private String applyTime;
    private String handlerId;
    private String handlerName;
    private String remark;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLoanPropose() {
        return loanPropose;
    }

    public void setLoanPropose(String loanPropose) {
        this.loanPropose = loanPropose;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
