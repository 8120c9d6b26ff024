/*
 * Carries a loan contract's payable summary: the next repayment amount and date, the overdue
 * totals, the total payable and the last repayment request. Each value is set and read directly,
 * with no computation.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * Amounts are boxed Double and stay null until set. totalPayableAmount is not derived here from
 * the overdue amount and penalty, so it agrees with them only if the producer set it that way.
 */
public class LoanContractPayableInfo implements Serializable {


    public Double getNextRepaymentAmount() {
        return nextRepaymentAmount;
    }

    public Double getTotalOverdueAmount() {
        return totalOverdueAmount;
    }

    public Double getTotalOverduePenalty() {
        return totalOverduePenalty;
    }

    public Double getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public String getNextRepaymentDate() {
        return nextRepaymentDate;
    }

    private Double nextRepaymentAmount;
    private String nextRepaymentDate;
    private Double totalOverdueAmount;
    private Double totalOverduePenalty;
    private Double totalPayableAmount;

    /**
     * The setter keeps the LoanRepaymentRequest exactly as passed. The getter returns that same
     * object, so changes to it are shared.
     */
    private LoanRepaymentRequest lastRepaymentRequest;

    public void setNextRepaymentAmount(Double nextRepaymentAmount) {
        this.nextRepaymentAmount = nextRepaymentAmount;
    }

    public void setNextRepaymentDate(String nextRepaymentDate) {
        this.nextRepaymentDate = nextRepaymentDate;
    }

    public void setTotalOverdueAmount(Double totalOverdueAmount) {
        this.totalOverdueAmount = totalOverdueAmount;
    }

    public void setTotalOverduePenalty(Double totalOverduePenalty) {
        this.totalOverduePenalty = totalOverduePenalty;
    }

    public void setTotalPayableAmount(Double totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public LoanRepaymentRequest getLastRepaymentRequest() {
        return lastRepaymentRequest;
    }

    public void setLastRepaymentRequest(LoanRepaymentRequest lastRepaymentRequest) {
        this.lastRepaymentRequest = lastRepaymentRequest;
    }

}
