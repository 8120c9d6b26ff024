/*
 * Holds one bank account record with setters only; uid is an int here, so an unset value reads 0,
 * while the other fields are Strings.
 */
package com.selvovik.member.bean;

public class BankAccount {
    private int uid;
    private String bankCode;
    private String currency;
    private String bankName;
    private String bankAccountNo;
    private String bankAccountName;
    private String bankAccountPhone;
    private String bankAddress;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountPhone(String bankAccountPhone) {
        this.bankAccountPhone = bankAccountPhone;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }
}
