/*
 * Identifies who handles a loan account: a handler type code, account, name, phone and uid, each
 * with a getter and setter.
 */
package com.selvovik.member.bean;

public class LoanAccountHandler {
    /**
     * handlerType and uid are primitive ints that default to 0, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int handlerType;
    private String handlerAccount;
    private String handlerName;
    private String handlerPhone;
    private int uid;

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public String getHandlerAccount() {
        return handlerAccount;
    }

    public void setHandlerAccount(String handlerAccount) {
        this.handlerAccount = handlerAccount;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerPhone() {
        return handlerPhone;
    }

    public void setHandlerPhone(String handlerPhone) {
        this.handlerPhone = handlerPhone;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
