/*
 * Holds one repayment contract as a plain mutable record: identifiers, currency, date strings,
 * prepayment figures and running paid totals, each read and written through its own accessor with
 * no checks and no derived values. The money totals are doubles that start at 0.0, while
 * prepayment_principal and left_period are kept as text, so callers parse those themselves. A
 * selection flag is stored alongside the data, and toString prints every field for logging.
 */
package com.selvovik.member.bean;

public class RepaymentContract {
    private String contract_id;
    private String contract_sn;
    private String currency;
    /**
     * A double, so an unset amount reads as 0.0 and cannot be told apart from a real zero. Adding
     * such values can also carry rounding error: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double total_prepayment_amount;
    /**
     * Dates are stored exactly as given, with no format parsed or checked. Comparing two of them
     * as strings orders them correctly only if both use the same zero-padded, year-first layout.
     */
    private String start_date;
    private String end_date;
    private String deadline_date;
    /**
     * Kept as a String, unlike the double totals, so it stays null until set and must be parsed
     * before any arithmetic.
     */
    private String prepayment_principal;
    private String left_period;
    private double total_paid_principal;
    private double total_paid_interest;
    private double total_paid_operation_fee;

    public double getTotal_paid_principal() {
        return total_paid_principal;
    }

    public void setTotal_paid_principal(double total_paid_principal) {
        this.total_paid_principal = total_paid_principal;
    }

    public double getTotal_paid_interest() {
        return total_paid_interest;
    }

    public void setTotal_paid_interest(double total_paid_interest) {
        this.total_paid_interest = total_paid_interest;
    }

    public double getTotal_paid_operation_fee() {
        return total_paid_operation_fee;
    }

    public void setTotal_paid_operation_fee(double total_paid_operation_fee) {
        this.total_paid_operation_fee = total_paid_operation_fee;
    }

    public String getDeadline_date() {
        return deadline_date;
    }

    public void setDeadline_date(String deadline_date) {
        this.deadline_date = deadline_date;
    }

    public String getPrepayment_principal() {
        return prepayment_principal;
    }

    public void setPrepayment_principal(String prepayment_principal) {
        this.prepayment_principal = prepayment_principal;
    }

    public String getLeft_period() {
        return left_period;
    }

    public void setLeft_period(String left_period) {
        this.left_period = left_period;
    }

    /**
     * One flag backs two accessor pairs, isCheck/setCheck and getIsCheck/setIsCheck. Under
     * JavaBeans naming these expose properties named check and isCheck, and writing through either
     * pair changes what both pairs read.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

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

    public double getTotal_prepayment_amount() {
        return total_prepayment_amount;
    }

    public void setTotal_prepayment_amount(double total_prepayment_amount) {
        this.total_prepayment_amount = total_prepayment_amount;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    @Override
    public String toString() {
        // Lists every field in a fixed order. Strings that were never set print as null and unset
        // totals print as 0.0.
        return "RepaymentContract{" +
                "contract_id='" + contract_id + '\'' +
                ", contract_sn='" + contract_sn + '\'' +
                ", currency='" + currency + '\'' +
                ", total_prepayment_amount=" + total_prepayment_amount +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", deadline_date='" + deadline_date + '\'' +
                ", prepayment_principal='" + prepayment_principal + '\'' +
                ", left_period='" + left_period + '\'' +
                ", total_paid_principal=" + total_paid_principal +
                ", total_paid_interest=" + total_paid_interest +
                ", total_paid_operation_fee=" + total_paid_operation_fee +
                ", isCheck=" + isCheck +
                '}';
    }
}
