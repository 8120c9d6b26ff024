/*
 * Describes one bank as an item in a DownSelectEditor list. It implements ISelectItem by offering
 * uid as the stored value and bankName as the shown text.
 */
package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

public class Bank implements DownSelectEditor.ISelectItem {
    private String uid;
    private String bankCode;
    private String bankName;
    private String bankAddress;
    private String currency;
    /**
     * Two separate fields: a list of account lengths and a single account_length string. Each has
     * its own getter and setter, and nothing here keeps them in step.
     */
    private List<String> accountLengthList;
    private String account_length;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<String> getAccountLengthList() {
        return accountLengthList;
    }

    public void setAccountLengthList(List<String> accountLengthList) {
        this.accountLengthList = accountLengthList;
    }

    public String getAccount_length() {
        return account_length;
    }

    public void setAccount_length(String account_length) {
        this.account_length = account_length;
    }

    /**
     * The editor keeps the bank uid, which is sent as bank_id when a card is bound, and shows the
     * bank name.
     */
    @Override
    public String getValue() {
        // Returns null when no uid has been set.
        return uid;
    }

    @Override
    public String getText(Context context) {
        // The context is not used; the name is returned as set, null if unset.
        return bankName;
    }
}
