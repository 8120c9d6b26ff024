/*
 * Describes one disbursement step of a contract: index, dates, principal, a set of deducted
 * amounts, the resulting amount, handling fields, state and an overdue flag. All money figures are
 * Strings with no parsing, so callers must parse them before doing sums or comparisons. There is
 * no equals or hashCode, so two instances are equal only when they are the same object.
 * ContractInstallmentScheme differs here, since it matches on its date. Because the class is
 * Serializable, every stored value must be serializable too, which matters for the two
 * Object-typed fields.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class ContractDisbursementScheme implements Serializable{
    private String uid;
    private String contract_id;
    private String scheme_idx;
    private String disbursable_date;
    private String create_time;
    /**
     * Typed Object rather than String, so any value can be stored here, including a number, a map
     * or null. Callers reading these two fields must check the runtime type before casting.
     */
    private Object update_time;
    private Object expire_time;
    private String principal;
    private String deduct_service_fee;

    /**
     * This getter and setter sit between field declarations. Declaration order has no effect in
     * Java, so they behave like every other accessor.
     */
    public String getDeduct_service_fee() {
        return deduct_service_fee;
    }

    public void setDeduct_service_fee(String deduct_service_fee) {
        this.deduct_service_fee = deduct_service_fee;
    }

    /**
     * Each deduct_ field is an independent String. No code here derives amount from principal or
     * from these values; each is stored as set.
     */
    private String deduct_annual_fee;
    private String deduct_interest;
    private String deduct_admin_fee;
    private String deduct_loan_fee;
    private String deduct_operation_fee;
    private String deduct_insurance_fee;
    private String amount;
    private String account_handler_id;
    private String disbursement_org;
    private String state;
    private String execute_time;
    private String done_time;
    /**
     * A primitive int, so it starts at 0 and cannot be null; this class attaches no meaning to
     * particular values.
     */
    private int is_overdue;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getScheme_idx() {
        return scheme_idx;
    }

    public void setScheme_idx(String scheme_idx) {
        this.scheme_idx = scheme_idx;
    }

    public String getDisbursable_date() {
        return disbursable_date;
    }

    public void setDisbursable_date(String disbursable_date) {
        this.disbursable_date = disbursable_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(Object expire_time) {
        this.expire_time = expire_time;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getDeduct_annual_fee() {
        return deduct_annual_fee;
    }

    public void setDeduct_annual_fee(String deduct_annual_fee) {
        this.deduct_annual_fee = deduct_annual_fee;
    }

    public String getDeduct_interest() {
        return deduct_interest;
    }

    public void setDeduct_interest(String deduct_interest) {
        this.deduct_interest = deduct_interest;
    }

    public String getDeduct_admin_fee() {
        return deduct_admin_fee;
    }

    public void setDeduct_admin_fee(String deduct_admin_fee) {
        this.deduct_admin_fee = deduct_admin_fee;
    }

    public String getDeduct_loan_fee() {
        return deduct_loan_fee;
    }

    public void setDeduct_loan_fee(String deduct_loan_fee) {
        this.deduct_loan_fee = deduct_loan_fee;
    }

    public String getDeduct_operation_fee() {
        return deduct_operation_fee;
    }

    public void setDeduct_operation_fee(String deduct_operation_fee) {
        this.deduct_operation_fee = deduct_operation_fee;
    }

    public String getDeduct_insurance_fee() {
        return deduct_insurance_fee;
    }

    public void setDeduct_insurance_fee(String deduct_insurance_fee) {
        this.deduct_insurance_fee = deduct_insurance_fee;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccount_handler_id() {
        return account_handler_id;
    }

    public void setAccount_handler_id(String account_handler_id) {
        this.account_handler_id = account_handler_id;
    }

    public String getDisbursement_org() {
        return disbursement_org;
    }

    public void setDisbursement_org(String disbursement_org) {
        this.disbursement_org = disbursement_org;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(String execute_time) {
        this.execute_time = execute_time;
    }

    public String getDone_time() {
        return done_time;
    }

    public void setDone_time(String done_time) {
        this.done_time = done_time;
    }

    public int getIs_overdue() {
        return is_overdue;
    }

    public void setIs_overdue(int is_overdue) {
        this.is_overdue = is_overdue;
    }

    /**
     * Quotes the String fields but prints update_time and expire_time unquoted through their own
     * toString. deduct_service_fee is not included in the output.
     */
    @Override
    public String toString() {
        return "ContractDisbursementScheme{" +
                "uid='" + uid + '\'' +
                ", contract_id='" + contract_id + '\'' +
                ", scheme_idx='" + scheme_idx + '\'' +
                ", disbursable_date='" + disbursable_date + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time=" + update_time +
                ", expire_time=" + expire_time +
                ", principal='" + principal + '\'' +
                ", deduct_annual_fee='" + deduct_annual_fee + '\'' +
                ", deduct_interest='" + deduct_interest + '\'' +
                ", deduct_admin_fee='" + deduct_admin_fee + '\'' +
                ", deduct_loan_fee='" + deduct_loan_fee + '\'' +
                ", deduct_operation_fee='" + deduct_operation_fee + '\'' +
                ", deduct_insurance_fee='" + deduct_insurance_fee + '\'' +
                ", amount='" + amount + '\'' +
                ", account_handler_id='" + account_handler_id + '\'' +
                ", disbursement_org='" + disbursement_org + '\'' +
                ", state='" + state + '\'' +
                ", execute_time='" + execute_time + '\'' +
                ", done_time='" + done_time + '\'' +
                ", is_overdue=" + is_overdue +
                '}';
    }
}
