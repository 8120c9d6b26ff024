/*
 * Read-only holder of five text values for one QR payload; no method writes a field, so each
 * getter gives null unless the object was filled by reflection or deserialization.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class QrCodeBean implements Serializable {
    private String member_id;
    private String amount;
    private String currency;
    private String user_name;
    private String user_avatar;

    public String getMember_id() {
        return member_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
