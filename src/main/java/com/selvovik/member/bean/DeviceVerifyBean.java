package com.selvovik.member.bean;

import java.io.Serializable;

public class DeviceVerifyBean implements Serializable {
    private String member_image;
    private String create_time;

    public String getMember_image() {
        return member_image;
    }

    public void setMember_image(String member_image) {
        this.member_image = member_image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
