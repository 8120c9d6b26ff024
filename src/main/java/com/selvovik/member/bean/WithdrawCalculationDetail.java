/*
 * Holds one period row of a trial repayment schedule as serializable String values with plain
 * accessors. Rows are collected in WithdrawCalculationResult's detail list, and nothing here
 * computes or checks the figures.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * 贷款申请的还款计划试算
 */
public class WithdrawCalculationDetail implements Serializable {
    /**
     * 该笔还款的id
     */
    private String schemeIndex;
    /**
     * 试算应还本金
     */
    private String receivablePrincipal;
    /**
     * 试算应还利息
     */
    private String receivableInterest;
    /**
     * 试算应还运营费用
     */
    private String receivableOperationFee;
    /**
     * 试算剩余待还本金
     */
    private String remainingPrincipal;
    /**
     * 试算当期应还总金额
     */
    private String amount;

    /**
     * schemeIndex is a String, so sorting rows by it compares text, and "10" sorts before "2"
     * unless the caller parses it.
     */
    public String getSchemeIndex() {
        return schemeIndex;
    }

    public void setSchemeIndex(String schemeIndex) {
        this.schemeIndex = schemeIndex;
    }

    /**
     * No relation among the figures is enforced. For instance, amount is not checked to equal
     * receivablePrincipal plus receivableInterest plus receivableOperationFee, and all values stay
     * as the supplied text.
     */
    public String getReceivablePrincipal() {
        return receivablePrincipal;
    }

    public void setReceivablePrincipal(String receivablePrincipal) {
        this.receivablePrincipal = receivablePrincipal;
    }

    public String getReceivableInterest() {
        return receivableInterest;
    }

    public void setReceivableInterest(String receivableInterest) {
        this.receivableInterest = receivableInterest;
    }

    public String getReceivableOperationFee() {
        return receivableOperationFee;
    }

    public void setReceivableOperationFee(String receivableOperationFee) {
        this.receivableOperationFee = receivableOperationFee;
    }

    public String getRemainingPrincipal() {
        return remainingPrincipal;
    }

    public void setRemainingPrincipal(String remainingPrincipal) {
        this.remainingPrincipal = remainingPrincipal;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Quotes every field in declaration order, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "CalculatorEachDetail{" +
                "schemeIndex='" + schemeIndex + '\'' +
                ", receivablePrincipal='" + receivablePrincipal + '\'' +
                ", receivableInterest='" + receivableInterest + '\'' +
                ", receivableOperationFee='" + receivableOperationFee + '\'' +
                ", remainingPrincipal='" + remainingPrincipal + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
