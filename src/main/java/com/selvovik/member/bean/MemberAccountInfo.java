/*
 * Holds a member's credit, loan and insurance totals as nullable Double values plus two counts of
 * processing contracts; values are only stored and returned, and toString prints the totals but
 * not the counts.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * Relies on the default serialVersionUID, so a change to the fields stops older serialized
 * instances from reading back.
 */
public class MemberAccountInfo implements Serializable {
    /**
     * Every Double here is null until set, so unboxing a getter result to double throws
     * NullPointerException; creditBalance is not computed from creditTotal or loanBalance here, it
     * is whatever was last set.
     */
    private Double creditTotal;  //用户最大额度
    private Double creditBalance;   //该用户信用余额
    private Double loanTotal;   //总贷款
    private Double loanBalance;   //用户总借款余额
    private Double insuranceTotal;  //总保险
    private Double loanTotalRepayable; //用户所有贷款待还总金额


    /**
     * 保险申请的合同数量
     */
    private int processingInsuranceContractsCount;
    /**
     * 借款申请的合同数量
     */
    private int processingLoanContractsCount;

    public Double getCreditTotal() {
        return creditTotal;
    }

    public void setCreditTotal(Double creditTotal) {
        this.creditTotal = creditTotal;
    }

    public Double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(Double creditBalance) {
        this.creditBalance = creditBalance;
    }

    public Double getLoanBalance() {
        return loanBalance;
    }

    public void setLoanBalance(Double loanBalance) {
        this.loanBalance = loanBalance;
    }

    public Double getLoanTotal() {
        return loanTotal;
    }

    public void setLoanTotal(Double loanTotal) {
        this.loanTotal = loanTotal;
    }

    public Double getInsuranceTotal() {
        return insuranceTotal;
    }

    public void setInsuranceTotal(Double insuranceTotal) {
        this.insuranceTotal = insuranceTotal;
    }

    public Double getLoanTotalRepayable() {
        return loanTotalRepayable;
    }

    public void setLoanTotalRepayable(Double loanTotalRepayable) {
        this.loanTotalRepayable = loanTotalRepayable;
    }

    /**
     * Both contract counts read 0 until set, the same as a real zero.
     */
    public int getProcessingInsuranceContractsCount() {
        return processingInsuranceContractsCount;
    }

    public void setProcessingInsuranceContractsCount(int processingInsuranceContractsCount) {
        this.processingInsuranceContractsCount = processingInsuranceContractsCount;
    }

    public int getProcessingLoanContractsCount() {
        return processingLoanContractsCount;
    }

    public void setProcessingLoanContractsCount(int processingLoanContractsCount) {
        this.processingLoanContractsCount = processingLoanContractsCount;
    }

    /**
     * Prints the six Double totals in single quotes, so an unset one shows as creditTotal='null'
     * and a set one as Double's text, e.g. creditTotal='1500.0'.
     */
    @Override
    public String toString() {
        return "MemberAccountInfo{" +
                "creditTotal='" + creditTotal + '\'' +
                ", creditBalance='" + creditBalance + '\'' +
                ", loanTotal='" + loanTotal + '\'' +
                ", loanBalance='" + loanBalance + '\'' +
                ", insuranceTotal='" + insuranceTotal + '\'' +
                ", loanTotalRepayable='" + loanTotalRepayable + '\'' +
                '}';
    }
}
