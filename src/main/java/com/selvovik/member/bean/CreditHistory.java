/*
 * Holds one credit record as a plain mutable bean: private fields, each with a getter and setter,
 * with only the implicit no-argument constructor, no validation and no derived values. Callers
 * create it empty and fill it with setters in any order, and each getter returns whatever was last
 * set. Ids, names, times, the paid flag and the payment way are all strings, the amounts are
 * doubles, and the type and state codes are ints.
 */
package com.selvovik.member.bean;

/**
 * The class is not Serializable and does not override equals, hashCode or toString, so two
 * instances compare by identity and print in the default Object form.
 */
public class CreditHistory {
    private String uid;
    private String contract_no;
    /**
     * Until set, contract_type and state read as 0, so a stored 0 cannot be told apart from a
     * value never assigned.
     */
    private int contract_type;
    private String grant_credit_id;
    private String member_id;
    private String member_img;
    /**
     * The four amount fields default to 0.0, and their setters store any double unchanged,
     * including negatives and NaN.
     */
    private double total_credit;
    private double fee;
    private double loan_fee_amount;
    private double admin_fee_amount;
    private String officer_id;
    private String officer_name;
    /**
     * The time fields are held as text with no parsing or format check, so their format is
     * whatever the caller supplies.
     */
    private String create_time;
    /**
     * Paid status is a String, not a boolean, so it reads as null until set and accepts any text.
     */
    private String is_paid;
    private String payment_way;
    private String pay_time;
    private int state;
    /**
     * This field's spelling carries into its accessors, getUpdate_opeartor_id and
     * setUpdate_opeartor_id, while the name field beside it is spelled update_operator; code that
     * maps properties by accessor name must use each spelling as it stands.
     */
    private String update_opeartor_id;
    private String update_operator_name;
    private String update_time;
    private String branch_id;
    private String branch_name;
    private String passbook_trading_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Accessor names keep the fields' underscores, so bean-style property lookup sees names such
     * as contract_no rather than a camel-case form.
     */
    public String getContract_no() {
        return contract_no;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public int getContract_type() {
        return contract_type;
    }

    public void setContract_type(int contract_type) {
        this.contract_type = contract_type;
    }

    public String getGrant_credit_id() {
        return grant_credit_id;
    }

    public void setGrant_credit_id(String grant_credit_id) {
        this.grant_credit_id = grant_credit_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_img() {
        return member_img;
    }

    public void setMember_img(String member_img) {
        this.member_img = member_img;
    }

    public double getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(double total_credit) {
        this.total_credit = total_credit;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getLoan_fee_amount() {
        return loan_fee_amount;
    }

    public void setLoan_fee_amount(double loan_fee_amount) {
        this.loan_fee_amount = loan_fee_amount;
    }

    public double getAdmin_fee_amount() {
        return admin_fee_amount;
    }

    public void setAdmin_fee_amount(double admin_fee_amount) {
        this.admin_fee_amount = admin_fee_amount;
    }

    public String getOfficer_id() {
        return officer_id;
    }

    public void setOfficer_id(String officer_id) {
        this.officer_id = officer_id;
    }

    public String getOfficer_name() {
        return officer_name;
    }

    public void setOfficer_name(String officer_name) {
        this.officer_name = officer_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getPayment_way() {
        return payment_way;
    }

    public void setPayment_way(String payment_way) {
        this.payment_way = payment_way;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUpdate_opeartor_id() {
        return update_opeartor_id;
    }

    public void setUpdate_opeartor_id(String update_opeartor_id) {
        this.update_opeartor_id = update_opeartor_id;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public String getPassbook_trading_id() {
        return passbook_trading_id;
    }

    public void setPassbook_trading_id(String passbook_trading_id) {
        this.passbook_trading_id = passbook_trading_id;
    }

    /**
     * Like every setter here, this stores the reference as given, so a null is kept and the getter
     * then returns null.
     */
    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }
}
