/*
 * Read-only member image and creation time in a Serializable class; with no setters, both stay
 * null unless filled reflectively.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class DeviceVerifyBean implements Serializable {
    private String member_image;
    private String create_time;

    public String getMember_image() {
        return member_image;
    }

    public String getCreate_time() {
        return create_time;
    }
}
