/*
 * Serializable record of an avatar change: the old image string, the new image string and a
 * creation time string, stored and returned unchanged with no parsing or validation.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class AvatarVerifyBean implements Serializable {
    private String old_image;
    private String new_image;
    private String create_time;

    public String getOld_image() {
        return old_image;
    }

    public void setOld_image(String old_image) {
        this.old_image = old_image;
    }

    public String getNew_image() {
        return new_image;
    }

    public void setNew_image(String new_image) {
        this.new_image = new_image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
