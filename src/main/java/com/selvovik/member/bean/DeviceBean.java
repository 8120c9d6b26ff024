/*
 * Carries one device record as snake_case fields with getters and setters and no logic. All fields
 * are strings except update_time, which is typed as Object and can hold any value, null included.
 * toString lists every field and quotes the string ones.
 */
package com.selvovik.member.bean;

public class DeviceBean {
    private String uid;
    private String obj_type;
    private String obj_guid;
    private String device_id;
    private String device_name;
    private String create_time;
    /**
     * Typed as Object rather than String, so a caller must check the runtime type before treating
     * it as text or as a number.
     */
    private Object update_time;
    /**
     * Stored as a string, so no boolean conversion happens here, and callers compare against
     * whatever text the record holds.
     */
    private String is_trust;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public String getIs_trust() {
        return is_trust;
    }

    public void setIs_trust(String is_trust) {
        this.is_trust = is_trust;
    }

    /**
     * update_time is printed without quotes because it is not a string; a null field prints as
     * null.
     */
    @Override
    public String toString() {
        return "DeviceBean{" +
                "uid='" + uid + '\'' +
                ", obj_type='" + obj_type + '\'' +
                ", obj_guid='" + obj_guid + '\'' +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time=" + update_time +
                ", is_trust='" + is_trust + '\'' +
                '}';
    }
}
