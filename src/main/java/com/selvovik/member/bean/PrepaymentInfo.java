/*
 * Holds a contract's prepayment summary: the latest prepayment request, a list of payment records,
 * and amounts for penalty, remaining periods and principal, interest, service fee, overdue total
 * and principal, plus contract number and currency. Four amounts are doubles that read 0.0 when
 * unset, while penalty and the two remaining totals are Strings that stay null, so callers must
 * handle both forms. All accessors only read or write fields and nothing is computed here.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

public class PrepaymentInfo implements Serializable {

    /**
     * One nested request object that stays null until set; its own amounts are all Strings, unlike
     * the doubles in this class.
     */
    private PrepaymentInfoLastPrepaymentRequest prepaymentInfoLastPrepaymentRequest;

    /**
     * Stays null until set, and the setter keeps the caller's list reference rather than copying
     * it.
     */
    private List<PrepaymentPaymentRecord> prepaymentPaymentRecordList;

    private String penalty;//提前还款罚金
    private String totalLeftPeriods;//剩余期数
    private String totalLeftPrincipal;//剩余本金
    /**
     * These four doubles default to 0.0, so an amount never set cannot be told apart from a real
     * zero.
     */
    private double interest;//利息
    private double operation_fee;//服务费
    private double total_overdue_amount;//逾期金额
    private String contract_sn;//合同编号
    private String currency;//币种
    private double principal;//本金

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<PrepaymentPaymentRecord> getPrepaymentPaymentRecordList() {
        return prepaymentPaymentRecordList;
    }

    public void setPrepaymentPaymentRecordList(List<PrepaymentPaymentRecord> prepaymentPaymentRecordList) {
        this.prepaymentPaymentRecordList = prepaymentPaymentRecordList;
    }

    public double getTotal_overdue_amount() {
        return total_overdue_amount;
    }

    public void setTotal_overdue_amount(double total_overdue_amount) {
        this.total_overdue_amount = total_overdue_amount;
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getOperation_fee() {
        return operation_fee;
    }

    public void setOperation_fee(double operation_fee) {
        this.operation_fee = operation_fee;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getTotalLeftPeriods() {
        return totalLeftPeriods;
    }

    public void setTotalLeftPeriods(String totalLeftPeriods) {
        this.totalLeftPeriods = totalLeftPeriods;
    }

    public String getTotalLeftPrincipal() {
        return totalLeftPrincipal;
    }

    public void setTotalLeftPrincipal(String totalLeftPrincipal) {
        this.totalLeftPrincipal = totalLeftPrincipal;
    }

    public PrepaymentInfoLastPrepaymentRequest getPrepaymentInfoLastPrepaymentRequest() {
        return prepaymentInfoLastPrepaymentRequest;
    }

    public void setPrepaymentInfoLastPrepaymentRequest(PrepaymentInfoLastPrepaymentRequest prepaymentInfoLastPrepaymentRequest) {
        this.prepaymentInfoLastPrepaymentRequest = prepaymentInfoLastPrepaymentRequest;
    }

    /**
     * Prints penalty, the two remaining totals, the request and the record list only; interest,
     * fees, overdue amount, principal, contract number and currency are left out.
     */
    @Override
    public String toString() {
        return "PrepaymentInfo{" +
                ", penalty='" + penalty + '\'' +
                ", totalLeftPeriods='" + totalLeftPeriods + '\'' +
                ", totalLeftPrincipal='" + totalLeftPrincipal + '\'' +
                ", prepaymentInfoLastPrepaymentRequest=" + prepaymentInfoLastPrepaymentRequest +
                ", prepaymentPaymentRecordList=" + prepaymentPaymentRecordList +
                '}';
    }



}
