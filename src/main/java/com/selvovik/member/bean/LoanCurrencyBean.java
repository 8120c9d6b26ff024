/*
 * Describes the lending limits for one currency: minimum and maximum loan size, term range in
 * days, a term type code, available credit, a special service fee and a list of term options.
 * Every value is stored and returned unchanged.
 */
package com.selvovik.member.bean;

import java.util.List;

/**
 * This class does not implement Serializable. Java serialization of any object graph that holds
 * one fails with NotSerializableException.
 */
public class LoanCurrencyBean {

    /**
     * The size limits are strings, and nothing checks that the minimum is at most the maximum.
     * Callers must parse both before comparing.
     */
    private String loan_size_max;
    private String loan_size_min;

    private String min_term_days;
    private String max_term_days;
    /**
     * As a primitive int this reads 0 when never set.
     */
    private int term_type;

    private String currency;
    private String credit_amount;

    private String special_service_fee;

    /**
     * The setter keeps the caller's list itself, so changes made through either reference are
     * shared. It is null until set.
     */
    private List<String> terms;

    public void setSpecial_service_fee(String special_service_fee) {
        this.special_service_fee = special_service_fee;
    }

    public String getSpecial_service_fee() {
        return special_service_fee;
    }

    public String getLoan_size_max() {
        return loan_size_max;
    }

    public void setLoan_size_max(String loan_size_max) {
        this.loan_size_max = loan_size_max;
    }

    public String getLoan_size_min() {
        return loan_size_min;
    }

    public void setLoan_size_min(String loan_size_min) {
        this.loan_size_min = loan_size_min;
    }

    public String getMin_term_days() {
        return min_term_days;
    }

    public void setMin_term_days(String min_term_days) {
        this.min_term_days = min_term_days;
    }

    public String getMax_term_days() {
        return max_term_days;
    }

    public void setMax_term_days(String max_term_days) {
        this.max_term_days = max_term_days;
    }

    public int getTerm_type() {
        return term_type;
    }

    public void setTerm_type(int term_type) {
        this.term_type = term_type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public void setCredit_amount(String credit_amount) {
        this.credit_amount = credit_amount;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    @Override
    public String toString() {
        // Prints every field, including terms through the list's own toString.
        return "LoanCurrencyBean{" +
                "loan_size_max='" + loan_size_max + '\'' +
                ", loan_size_min='" + loan_size_min + '\'' +
                ", min_term_days='" + min_term_days + '\'' +
                ", max_term_days='" + max_term_days + '\'' +
                ", term_type=" + term_type +
                ", currency='" + currency + '\'' +
                ", credit_amount='" + credit_amount + '\'' +
                ", special_service_fee='" + special_service_fee + '\'' +
                ", terms=" + terms +
                '}';
    }
}
