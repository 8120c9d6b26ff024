/*
 * Holds one entry of a member's loan history: contract identifiers, currency, applied amount,
 * dates, state, product data, loan-kind markers and principal figures. Every value is a String and
 * each accessor only stores or returns its field, so nothing is parsed or validated here. Because
 * all fields are strings, Java serialization of an instance needs nothing beyond implementing
 * Serializable.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class LoanHistoryItem implements Serializable {

   /**
    * Field names mix camel case (contractId) and underscores (contract_sn, apply_amount). Each
    * accessor copies its field's spelling, so any code that maps names must handle both styles.
    */
   private String  uid;
   private String  contractId;
   private String  contract_sn;
   private String  currency;
   private String  apply_amount;
   private String  start_date;
   private String  end_date;
   private String  create_time;
   private String  state;
   private String  product_name;
   private String  product_code;
   /**
    * These markers are strings rather than booleans, so the text passes through as received.
    * Callers must compare the text themselves, and a missing value stays null rather than false.
    */
   private String  is_credit_loan;
   private String  is_mortgage_loan;
   /**
    * Dates and times are unparsed strings. Nothing here checks their format or the order of
    * start_date, first_repayment_date and end_date.
    */
   private String first_repayment_date;
   /**
    * principal_balance and disbursed_principal are independent strings. Nothing relates the
    * balance to the disbursed amount or to apply_amount.
    */
   private String  principal_balance;
   private String disbursed_principal;//已放款本金

    public String getDisbursed_principal() {
        return disbursed_principal;
    }

    public void setDisbursed_principal(String disbursed_principal) {
        this.disbursed_principal = disbursed_principal;
    }

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public String getFirst_repayment_date() {
        return first_repayment_date;
    }

    public void setFirst_repayment_date(String first_repayment_date) {
        this.first_repayment_date = first_repayment_date;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getApply_amount() {
        return apply_amount;
    }

    public void setApply_amount(String apply_amount) {
        this.apply_amount = apply_amount;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getIs_credit_loan() {
        return is_credit_loan;
    }

    public void setIs_credit_loan(String is_credit_loan) {
        this.is_credit_loan = is_credit_loan;
    }

    public String getIs_mortgage_loan() {
        return is_mortgage_loan;
    }

    public void setIs_mortgage_loan(String is_mortgage_loan) {
        this.is_mortgage_loan = is_mortgage_loan;
    }

    @Override
    public String toString() {
        // The output omits first_repayment_date, principal_balance and disbursed_principal, so
        // those values never appear in text built from toString.
        return "LoanHistoryItem{" +
                "uid='" + uid + '\'' +
                ", contractId='" + contractId + '\'' +
                ", contract_sn='" + contract_sn + '\'' +
                ", currency='" + currency + '\'' +
                ", apply_amount='" + apply_amount + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", create_time='" + create_time + '\'' +
                ", state='" + state + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_code='" + product_code + '\'' +
                ", is_credit_loan='" + is_credit_loan + '\'' +
                ", is_mortgage_loan='" + is_mortgage_loan + '\'' +
                '}';
    }
}
