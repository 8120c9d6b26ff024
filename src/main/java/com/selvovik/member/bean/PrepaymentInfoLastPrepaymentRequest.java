/*
 * Describes one prepayment request on a contract: ids, currency, payable totals split into
 * principal, interest and service fee, times, state, type and period. Every value, amounts and
 * dates included, is a String behind a plain getter and setter, so no arithmetic, parsing or
 * checks happen here and unset fields stay null. PrepaymentInfo holds one of these.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class PrepaymentInfoLastPrepaymentRequest implements Serializable {
    private String deadlineTime;//到期日期
    private String uid;
    private String contractId;//合同ID
    private String currency;//币种
    /**
     * The total is not derived from the three parts below; whatever is set is stored, so parts of
     * 100, 5 and 2 may sit beside any total, not only 107.
     */
    private String total_payable_amount;//总应付金额
    private String payable_principal;//总应付本金
    private String payable_interest;//总应付利息
    private String payable_operation_fee;//总应付服务费
    private String applyTime;//申请时间
    /**
     * state and prepaymentType are free text; no set of allowed values is enforced here.
     */
    private String state;//提前还款状态
    private String prepaymentType;//提前还款类型
    /**
     * A String, so a period count is never checked as a number; comparing or adding it needs
     * parsing by the caller.
     */
    private String repayPeriod;//还款期数

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotal_payable_amount() {
        return total_payable_amount;
    }

    public void setTotal_payable_amount(String total_payable_amount) {
        this.total_payable_amount = total_payable_amount;
    }

    public String getPayable_principal() {
        return payable_principal;
    }

    public void setPayable_principal(String payable_principal) {
        this.payable_principal = payable_principal;
    }

    public String getPayable_interest() {
        return payable_interest;
    }

    public void setPayable_interest(String payable_interest) {
        this.payable_interest = payable_interest;
    }

    public String getPayable_operation_fee() {
        return payable_operation_fee;
    }

    public void setPayable_operation_fee(String payable_operation_fee) {
        this.payable_operation_fee = payable_operation_fee;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPrepaymentType() {
        return prepaymentType;
    }

    public void setPrepaymentType(String prepaymentType) {
        this.prepaymentType = prepaymentType;
    }

    public String getRepayPeriod() {
        return repayPeriod;
    }

    public void setRepayPeriod(String repayPeriod) {
        this.repayPeriod = repayPeriod;
    }


    /**
     * Prints uid, contractId, currency, applyTime, state, prepaymentType and repayPeriod;
     * deadlineTime and the four payable amounts are left out, so amounts never appear in this
     * output.
     */
    @Override
    public String toString() {
        return "PrepaymentInfoLastPrepaymentRequest{" +
                "uid='" + uid + '\'' +
                ", contractId='" + contractId + '\'' +
                ", currency='" + currency + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", state='" + state + '\'' +
                ", prepaymentType='" + prepaymentType + '\'' +
                ", repayPeriod='" + repayPeriod + '\'' +
                '}';
    }

}
