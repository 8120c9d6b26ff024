/*
 * Holds one loan sub-product and the member's standing on it: identifiers, display text, int
 * flags, credit and balance amounts, the same figures split into USD and KHR, next repayment
 * dates, and two lists of recent repayments and loans. There is no logic here; each getter returns
 * its field and each setter overwrites it, so the fields agree with each other only as far as
 * whoever fills them keeps them in step. Amounts, rates and dates are all strings, so any
 * arithmetic or date comparison needs parsing by the caller, and an unset one reads as null.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Uses the default serialVersionUID, which Java computes from the class shape, so adding, removing
 * or retyping a field makes instances serialized before the change fail to deserialize.
 */
public class LoanProductBean implements Serializable {


    private String uid;
    private String product_id;
    private String sub_product_code;
    private String sub_product_name;
    private String sub_product_icon;
    private String monthly_min_rate; //月息率
    private String sub_summary; //描述
    /**
     * The int flags is_one_time, is_close, is_active, loan_is_active and is_single_repayment read
     * 0 until set, so an unset flag can't be told apart from an explicit 0.
     */
    private int is_one_time;
    private String category;
    private String category_id;
    private int is_close;
    private int is_active;
    private int loan_is_active;
    /**
     * balance and credit carry no currency of their own; the per-currency fields below hold USD
     * and KHR figures separately, and setting one set does not update the other.
     */
    private String balance;
    private String credit;
    private int is_single_repayment;
    private String repayment_type;

    /**
     * Each currency has a credit and a credit balance string; none is checked as a number here, so
     * a null or non-numeric value passes straight through to callers.
     */
    private String credit_usd;
    private String credit_khr;
    private String credit_usd_balance;
    private String credit_khr_balance;

    /**
     * Next repayment dates are kept per currency in whatever text form the setter was given.
     */
    private String next_repayment_date_usd;
    private String next_repayment_date_khr;

    private String expire_time;
    private String loan_active_date;

    private String special_key;


    /**
     * Both lists are null, not empty, until a setter runs, so callers must null-check before
     * iterating; for serialization of this bean to succeed, every element in them must itself be
     * serializable.
     */
    private List<RecentLoanRepayment> recentLoanRepayList;//最近的还款
    private List<LoanHistoryItem> recentLoanList;//最近的借款


    /**
     * loan_is_active is a separate flag from is_active; this returns whichever int was last set
     * for it, 0 if none.
     */
    public int getLoan_is_active() {
        return loan_is_active;
    }

    public void setLoan_is_active(int loan_is_active) {
        this.loan_is_active = loan_is_active;
    }

    public String getLoan_active_date() {
        return loan_active_date;
    }

    public void setLoan_active_date(String loan_active_date) {
        this.loan_active_date = loan_active_date;
    }

    public String getNext_repayment_date_usd() {
        return next_repayment_date_usd;
    }

    public void setNext_repayment_date_usd(String next_repayment_date_usd) {
        this.next_repayment_date_usd = next_repayment_date_usd;
    }

    public String getNext_repayment_date_khr() {
        return next_repayment_date_khr;
    }

    public void setNext_repayment_date_khr(String next_repayment_date_khr) {
        this.next_repayment_date_khr = next_repayment_date_khr;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getSpecial_key() {
        return special_key;
    }

    public void setSpecial_key(String special_key) {
        this.special_key = special_key;
    }

    public String getCredit_khr() {
        return credit_khr;
    }

    public void setCredit_khr(String credit_khr) {
        this.credit_khr = credit_khr;
    }

    public String getCredit_usd() {
        return credit_usd;
    }

    public void setCredit_usd(String credit_usd) {
        this.credit_usd = credit_usd;
    }

    public String getCredit_khr_balance() {
        return credit_khr_balance;
    }

    public void setCredit_khr_balance(String credit_khr_balance) {
        this.credit_khr_balance = credit_khr_balance;
    }

    public String getCredit_usd_balance() {
        return credit_usd_balance;
    }

    public void setCredit_usd_balance(String credit_usd_balance) {
        this.credit_usd_balance = credit_usd_balance;
    }

    public int getIs_one_time() {
        return is_one_time;
    }

    public void setIs_one_time(int is_one_time) {
        this.is_one_time = is_one_time;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<RecentLoanRepayment> getRecentLoanRepayList() {
        return recentLoanRepayList;
    }

    /**
     * Keeps the caller's list reference; later edits to that list are visible through this bean.
     */
    public void setRecentLoanRepayList(List<RecentLoanRepayment> recentLoanRepayList) {
        this.recentLoanRepayList = recentLoanRepayList;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSub_product_code() {
        return sub_product_code;
    }

    public void setSub_product_code(String sub_product_code) {
        this.sub_product_code = sub_product_code;
    }

    public String getSub_product_name() {
        return sub_product_name;
    }

    public void setSub_product_name(String sub_product_name) {
        this.sub_product_name = sub_product_name;
    }

    public String getSub_product_icon() {
        return sub_product_icon;
    }

    public void setSub_product_icon(String sub_product_icon) {
        this.sub_product_icon = sub_product_icon;
    }

    /**
     * Returned exactly as set, with no parsing or formatting.
     */
    public String getMonthly_min_rate() {
        return monthly_min_rate;
    }

    public void setMonthly_min_rate(String monthly_min_rate) {
        this.monthly_min_rate = monthly_min_rate;
    }

    public String getSub_summary() {
        return sub_summary;
    }

    public void setSub_summary(String sub_summary) {
        this.sub_summary = sub_summary;
    }

    public int getIs_single_repayment() {
        return is_single_repayment;
    }

    public void setIs_single_repayment(int is_single_repayment) {
        this.is_single_repayment = is_single_repayment;
    }

    public String getRepayment_type() {
        return repayment_type;
    }

    public void setRepayment_type(String repayment_type) {
        this.repayment_type = repayment_type;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<LoanHistoryItem> getRecentLoanList() {
        return recentLoanList;
    }

    public void setRecentLoanList(List<LoanHistoryItem> recentLoanList) {
        this.recentLoanList = recentLoanList;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
