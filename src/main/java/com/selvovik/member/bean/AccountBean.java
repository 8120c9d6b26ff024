/*
 * Holds a state number and two strings with getters only; with no setters or constructor
 * arguments, they stay 0 and null unless written by reflection.
 */
package com.selvovik.member.bean;

public class AccountBean {
    private int state;
    private String new_login_code;
    private String remark;

    public int getState() {
        return state;
    }

    public String getNew_login_code() {
        return new_login_code;
    }

    public String getRemark() {
        return remark;
    }
}
