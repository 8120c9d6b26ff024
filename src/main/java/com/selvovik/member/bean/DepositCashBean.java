/*
 * Read-only verify code and expiry time; with no setters, both stay null unless written
 * reflectively.
 */
package com.selvovik.member.bean;

public class DepositCashBean {
    private String verify_code;
    private String expire_time;

    public String getVerify_code() {
        return verify_code;
    }

    public String getExpire_time() {
        return expire_time;
    }
}
