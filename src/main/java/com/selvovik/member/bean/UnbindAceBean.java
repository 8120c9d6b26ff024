/*
 * Mutable holder of the verify_id and phone_id text values; phone_id can be set but not read
 * through this class.
 */
package com.selvovik.member.bean;

public class UnbindAceBean {
    private String verify_id;
    private String phone_id;

    public String getVerify_id() {
        return verify_id;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }
}
