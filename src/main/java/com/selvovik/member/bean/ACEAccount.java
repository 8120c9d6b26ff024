/*
 * Holds the text fields of one account record; only uid and phone can be read back through
 * getters, while the other fields have setters only.
 */
package com.selvovik.member.bean;

public class ACEAccount {
    private String uid;
    private String accountId;
    private String type;
    private String name;
    private String account;
    private String phone;
    private String property;
    /**
     * Kept as a String like the other fields, so it holds whatever text is set rather than a
     * boolean.
     */
    private String isVerified;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }
}
