/*
 * Holds one bound card as nine String fields and implements Serializable, so it can be passed
 * whole in an Android Bundle or Intent extra. All fields have setters; bankCode and phone are the
 * only ones without getters.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class BindCardItem implements Serializable {
    private String currency;
    private String bankIcon;
    private String bankName;
    private String accountNo;
    private String uid;
    private String accountName;
    private String bankCode;
    private String phone;
    /**
     * The state is text, so any check against it must compare strings.
     */
    private String state;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
