/*
 * Read-only officer contact: phone, name, position and image string; with no setters, the values
 * stay null unless written reflectively.
 */
package com.selvovik.member.bean;

public class OfficerBean {
    private String mobile_phone;
    private String user_name;
    private String user_position;
    private String user_image;

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_position() {
        return user_position;
    }

    public String getUser_image() {
        return user_image;
    }
}
