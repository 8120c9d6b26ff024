/*
 * Carries one prepayment quote as plain values: settlement figures, the next scheduled instalment,
 * remaining principal, the prepayment principal and fee, a total, and a list of PrepaymentResidue
 * rows. Every money and date value except the rows is held as an unparsed String, so callers must
 * do any arithmetic or date handling. The class only stores and returns what it is given. No field
 * is computed from another, so totalPrepaymentAmount is never checked against prepaymentPrincipal
 * plus prepaymentFee.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, so Java serialization of an instance also needs the list it holds, and each
 * PrepaymentResidue in it, to be serializable; PrepaymentResidue is.
 */
public class PrepaymentPreview implements Serializable {

    private String currency;

    /**
     * The snake_case fields keep matching snake_case accessors (getCut_off_date and so on), so a
     * field-based mapper and a getter-based mapper see the same key; renaming only one side would
     * split them.
     */
    private String cut_off_date;
    private String total_paid_interest;
    private String total_paid_operation_fee;

    private String totalOverdueAmount; //总的逾期金额
    private String nextRepaymentDate; //下一期还款时间
    private String nextRepaymentAmount; //下一期应还金额
    private String totalLeftPrincipal; //总的剩余本金

    private String prepaymentPrincipal; //预付本金
    private String prepaymentFee; //提前还款费用

    private String totalPrepaymentAmount;//总的预付还款金额

    /**
     * Null until the setter is called. The setter stores the caller's list itself and the getter
     * returns it, so changes made through either reference show up in this object.
     */
    private List<PrepaymentResidue> prepaymentResidueList;//剩余预付列表

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCut_off_date() {
        return cut_off_date;
    }

    public void setCut_off_date(String cut_off_date) {
        this.cut_off_date = cut_off_date;
    }

    public String getTotal_paid_interest() {
        return total_paid_interest;
    }

    public void setTotal_paid_interest(String total_paid_interest) {
        this.total_paid_interest = total_paid_interest;
    }

    public String getTotal_paid_operation_fee() {
        return total_paid_operation_fee;
    }

    public void setTotal_paid_operation_fee(String total_paid_operation_fee) {
        this.total_paid_operation_fee = total_paid_operation_fee;
    }

    public String getTotalPrepaymentAmount() {
        return totalPrepaymentAmount;
    }

    public void setTotalPrepaymentAmount(String totalPrepaymentAmount) {
        this.totalPrepaymentAmount = totalPrepaymentAmount;
    }

    public String getTotalOverdueAmount() {
        return totalOverdueAmount;
    }

    public void setTotalOverdueAmount(String totalOverdueAmount) {
        this.totalOverdueAmount = totalOverdueAmount;
    }

    public String getNextRepaymentDate() {
        return nextRepaymentDate;
    }

    public void setNextRepaymentDate(String nextRepaymentDate) {
        this.nextRepaymentDate = nextRepaymentDate;
    }

    public String getNextRepaymentAmount() {
        return nextRepaymentAmount;
    }

    public void setNextRepaymentAmount(String nextRepaymentAmount) {
        this.nextRepaymentAmount = nextRepaymentAmount;
    }

    public String getTotalLeftPrincipal() {
        return totalLeftPrincipal;
    }

    public void setTotalLeftPrincipal(String totalLeftPrincipal) {
        this.totalLeftPrincipal = totalLeftPrincipal;
    }

    public String getPrepaymentPrincipal() {
        return prepaymentPrincipal;
    }

    public void setPrepaymentPrincipal(String prepaymentPrincipal) {
        this.prepaymentPrincipal = prepaymentPrincipal;
    }

    public String getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(String prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public List<PrepaymentResidue> getPrepaymentResidueList() {
        return prepaymentResidueList;
    }

    public void setPrepaymentResidueList(List<PrepaymentResidue> prepaymentResidueList) {
        this.prepaymentResidueList = prepaymentResidueList;
    }

    /**
     * Leaves out currency, cut_off_date, total_paid_interest and total_paid_operation_fee. The
     * list is printed through its own toString, which prints each row via
     * PrepaymentResidue.toString, or prints "null" if no list was set.
     */
    @Override
    public String toString() {
        return "PrepaymentPreview{" +
                "totalOverdueAmount='" + totalOverdueAmount + '\'' +
                ", nextRepaymentDate='" + nextRepaymentDate + '\'' +
                ", nextRepaymentAmount='" + nextRepaymentAmount + '\'' +
                ", totalLeftPrincipal='" + totalLeftPrincipal + '\'' +
                ", prepaymentPrincipal='" + prepaymentPrincipal + '\'' +
                ", prepaymentFee='" + prepaymentFee + '\'' +
                ", totalPrepaymentAmount='" + totalPrepaymentAmount + '\'' +
                ", prepaymentResidueList=" + prepaymentResidueList +
                '}';
    }
}
