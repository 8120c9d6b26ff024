/*
 * Aggregates a member's loan figures: money totals as nullable Double, contract counts by state as
 * int, and the next repayment's amount, time and currency as three separate fields. Values are
 * only stored and returned; no field is derived from another, so totals and counts agree only if
 * the setter calls make them agree, and setters can run in any order.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * Relies on the default serialVersionUID, so changing the fields breaks reading instances written
 * before the change.
 */
public class LoanSummary implements Serializable {
    /**
     * The Double fields stay null until set; unboxing a getter result, as in double d =
     * getTotalPrincipal(), throws NullPointerException when nothing was set.
     */
    private Double    totalPrincipal; //借款总金额
    private Double    totalLiabilities;   //总负债
    private Double    nextRepaymentAmount; //下一次预计还款金额
    /**
     * Amount, time and currency of the next repayment are set one by one, so a caller updating one
     * of them should update all three to keep them describing the same repayment.
     */
    private String    nextRepaymentTime;  //下次还款时间
    private String    nextRepaymentCurrency;  //下次还款币种
    /**
     * The int counts default to 0, so an unset count reads the same as a real zero, and each is
     * stored on its own; nothing here checks, for example, that normalProcessingContracts plus
     * delinquentContracts equals processingContracts.
     */
    private int    totalContracts; //合同总数
    private int    processingContracts; //处理中的合同个数
    private int    normalProcessingContracts; //处理中的正常还款合同数
    private int    completedContracts; //已完结的合同个数
    private int    delinquentContracts;    //逾期的合同个数
    private int    writtenOffContracts;    //已坏账的合同个数
    private int    rejectedContracts;  //被拒绝的合同个数
    private Double    totalWrittenOffAmount;  //已坏账金额
    private Double    totalWrittenOffBalance; //已坏账余额
    private Double    totalPayablePrincipal; //处理中的合同应还本金
    private int    pendingApproveContracts; //待审批合同数量

    public int getNormalProcessingContracts() {
        return normalProcessingContracts;
    }

    public void setNormalProcessingContracts(int normalProcessingContracts) {
        this.normalProcessingContracts = normalProcessingContracts;
    }

    public Double getTotalPayablePrincipal() {
        return totalPayablePrincipal;
    }

    public void setTotalPayablePrincipal(Double totalPayablePrincipal) {
        this.totalPayablePrincipal = totalPayablePrincipal;
    }

    /**
     * Returns the boxed value as stored, which is null when never set.
     */
    public Double getNextRepaymentAmount() {
        return nextRepaymentAmount;
    }

    public Double getTotalLiabilities() {
        return totalLiabilities;
    }

    public Double getTotalPrincipal() {
        return totalPrincipal;
    }

    public Double getTotalWrittenOffAmount() {
        return totalWrittenOffAmount;
    }

    public Double getTotalWrittenOffBalance() {
        return totalWrittenOffBalance;
    }

    public int getCompletedContracts() {
        return completedContracts;
    }

    public int getDelinquentContracts() {
        return delinquentContracts;
    }

    public int getProcessingContracts() {
        return processingContracts;
    }

    public int getRejectedContracts() {
        return rejectedContracts;
    }

    public int getTotalContracts() {
        return totalContracts;
    }

    public int getWrittenOffContracts() {
        return writtenOffContracts;
    }

    public String getNextRepaymentTime() {
        return nextRepaymentTime;
    }

    public String getNextRepaymentCurrency() {
        return nextRepaymentCurrency;
    }

    public int getPendingApproveContracts() {
        return pendingApproveContracts;
    }

    public void setNextRepaymentAmount(Double nextRepaymentAmount) {
        this.nextRepaymentAmount = nextRepaymentAmount;
    }

    public void setCompletedContracts(int completedContracts) {
        this.completedContracts = completedContracts;
    }

    public void setDelinquentContracts(int delinquentContracts) {
        this.delinquentContracts = delinquentContracts;
    }

    public void setNextRepaymentTime(String nextRepaymentTime) {
        this.nextRepaymentTime = nextRepaymentTime;
    }

    public void setProcessingContracts(int processingContracts) {
        this.processingContracts = processingContracts;
    }

    public void setRejectedContracts(int rejectedContracts) {
        this.rejectedContracts = rejectedContracts;
    }

    public void setTotalContracts(int totalContracts) {
        this.totalContracts = totalContracts;
    }

    public void setTotalLiabilities(Double totalLiabilities) {
        this.totalLiabilities = totalLiabilities;
    }

    public void setTotalPrincipal(Double totalPrincipal) {
        this.totalPrincipal = totalPrincipal;
    }

    public void setTotalWrittenOffAmount(Double totalWrittenOffAmount) {
        this.totalWrittenOffAmount = totalWrittenOffAmount;
    }

    public void setTotalWrittenOffBalance(Double totalWrittenOffBalance) {
        this.totalWrittenOffBalance = totalWrittenOffBalance;
    }

    public void setWrittenOffContracts(int writtenOffContracts) {
        this.writtenOffContracts = writtenOffContracts;
    }

    public void setNextRepaymentCurrency(String nextRepaymentCurrency) {
        this.nextRepaymentCurrency = nextRepaymentCurrency;
    }

    public void setPendingApproveContracts(int pendingApproveContracts) {
        this.pendingApproveContracts = pendingApproveContracts;
    }
}
