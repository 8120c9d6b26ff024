/*
 * Holds a member account's identifiers, phone fields, state and icon as strings, with plain
 * getters and setters and a toString that prints most of them.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * Relies on the default serialVersionUID, so adding or removing a field changes it and instances
 * serialized earlier no longer deserialize.
 */
public class MemberAccountBean implements Serializable {

    private String uid;
    private String obj_guid;
    private String login_code;
    private String display_name;
    /**
     * phone_country, phone_number and phone_id are separate strings; nothing here joins or
     * validates them.
     */
    private String phone_country;
    private String phone_number;
    private String phone_id;
    private String member_state;
    private String biz_code;//云端发来的字段

    /**
     * Stored alongside the account fields but, like biz_code, left out of toString.
     */
    private String to_member_icon;

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getTo_member_icon() {
        return to_member_icon;
    }

    public void setTo_member_icon(String to_member_icon) {
        this.to_member_icon = to_member_icon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public String getMember_state() {
        return member_state;
    }

    public void setMember_state(String member_state) {
        this.member_state = member_state;
    }

    /**
     * Prints the eight fields from uid to member_state in declaration order, each in single
     * quotes, so a null field shows as uid='null'.
     */
    @Override
    public String toString() {
        return "MemberAccountBean{" +
                "uid='" + uid + '\'' +
                ", obj_guid='" + obj_guid + '\'' +
                ", login_code='" + login_code + '\'' +
                ", display_name='" + display_name + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", phone_id='" + phone_id + '\'' +
                ", member_state='" + member_state + '\'' +
                '}';
    }
}
