/*
 * Serializable holder for a principal balance, a receivable date, an account balance and a list of
 * bank accounts, all read and written through plain accessors with no checks.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes bank_list and its BankAccountItem elements, so
 * they must be serializable too or writing fails with NotSerializableException.
 */
public class GreatRepaymentDate implements Serializable {
    /**
     * The balances and the date are strings, so nothing here parses or validates them.
     */
    private String principal_balance;
    private String receivable_date;
    private List<BankAccountItem> bank_list;
    private String account_balance;

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public String getReceivable_date() {
        return receivable_date;
    }

    public void setReceivable_date(String receivable_date) {
        this.receivable_date = receivable_date;
    }

    public List<BankAccountItem> getBank_list() {
        return bank_list;
    }

    public void setBank_list(List<BankAccountItem> bank_list) {
        this.bank_list = bank_list;
    }

    public String getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }
}
