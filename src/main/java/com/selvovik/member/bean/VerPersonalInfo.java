/*
 * Carries one member's personal identity-verification record as a serializable bean. Its private
 * fields are read and written only through direct getters and setters, with no checks or
 * conversion. Ids and state codes are primitive numbers. Most other values, including times,
 * coordinates and certificate details, are Strings kept exactly as supplied. A toString override
 * lists every field for logging.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class VerPersonalInfo implements Serializable {
    /**
     * uid and member_id are longs that default to 0 when never set, so a missing id cannot be told
     * apart from 0. cert_type, source_type and verify_state behave the same way as ints.
     */
    private long uid ;
    private long member_id ;
    private String mug_shot;
    private String mug_shot_sha;
    private int cert_type;
    private String cert_name;
    /**
     * Stored as plain text; nothing here parses it or checks it against cert_name.
     */
    private String cert_name_json;
    private String cert_sn;
    private String cert_addr;
    private String cert_expire_time;
    private String location;
    /**
     * Coordinates are Strings, so no numeric range or format is enforced here, and callers must
     * parse them before any arithmetic.
     */
    private String x_coordinate;
    private String y_coordinate;
    private int source_type ;
    private int verify_state;
    private String verify_remark;
    /**
     * auditor_id is a String although uid and member_id are longs, so comparing it with those ids
     * needs a conversion.
     */
    private String auditor_id;
    private String auditor_name;
    private String auditor_time;
    private String create_time;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public String getMug_shot() {
        return mug_shot;
    }

    public void setMug_shot(String mug_shot) {
        this.mug_shot = mug_shot;
    }

    public String getMug_shot_sha() {
        return mug_shot_sha;
    }

    public void setMug_shot_sha(String mug_shot_sha) {
        this.mug_shot_sha = mug_shot_sha;
    }

    public int getCert_type() {
        return cert_type;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    public String getCert_name() {
        return cert_name;
    }

    public void setCert_name(String cert_name) {
        this.cert_name = cert_name;
    }

    public String getCert_name_json() {
        return cert_name_json;
    }

    public void setCert_name_json(String cert_name_json) {
        this.cert_name_json = cert_name_json;
    }

    public String getCert_sn() {
        return cert_sn;
    }

    public void setCert_sn(String cert_sn) {
        this.cert_sn = cert_sn;
    }

    public String getCert_addr() {
        return cert_addr;
    }

    public void setCert_addr(String cert_addr) {
        this.cert_addr = cert_addr;
    }

    public String getCert_expire_time() {
        return cert_expire_time;
    }

    public void setCert_expire_time(String cert_expire_time) {
        this.cert_expire_time = cert_expire_time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * JavaBeans introspection lowercases the first letter after get only when the second character
     * is not also uppercase. Here the second character is the underscore, so getX_coordinate
     * yields the property x_coordinate, matching the field name.
     */
    public String getX_coordinate() {
        return x_coordinate;
    }

    public void setX_coordinate(String x_coordinate) {
        this.x_coordinate = x_coordinate;
    }

    public String getY_coordinate() {
        return y_coordinate;
    }

    public void setY_coordinate(String y_coordinate) {
        this.y_coordinate = y_coordinate;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(int verify_state) {
        this.verify_state = verify_state;
    }

    public String getVerify_remark() {
        return verify_remark;
    }

    public void setVerify_remark(String verify_remark) {
        this.verify_remark = verify_remark;
    }

    public String getAuditor_id() {
        return auditor_id;
    }

    public void setAuditor_id(String auditor_id) {
        this.auditor_id = auditor_id;
    }

    public String getAuditor_name() {
        return auditor_name;
    }

    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    public String getAuditor_time() {
        return auditor_time;
    }

    public void setAuditor_time(String auditor_time) {
        this.auditor_time = auditor_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Lists all fields in declaration order and wraps every String field in single quotes but not
     * the numeric ones. A null String therefore prints as 'null' and cannot be told from the text
     * null; for example, uid 7 with no mug_shot gives uid=7, member_id=0, mug_shot='null'.
     */
    @Override
    public String toString() {
        return "VerPersonalInfo{" +
                "uid=" + uid +
                ", member_id=" + member_id +
                ", mug_shot='" + mug_shot + '\'' +
                ", mug_shot_sha='" + mug_shot_sha + '\'' +
                ", cert_type=" + cert_type +
                ", cert_name='" + cert_name + '\'' +
                ", cert_name_json='" + cert_name_json + '\'' +
                ", cert_sn='" + cert_sn + '\'' +
                ", cert_addr='" + cert_addr + '\'' +
                ", cert_expire_time='" + cert_expire_time + '\'' +
                ", location='" + location + '\'' +
                ", x_coordinate='" + x_coordinate + '\'' +
                ", y_coordinate='" + y_coordinate + '\'' +
                ", source_type=" + source_type +
                ", verify_state=" + verify_state +
                ", verify_remark='" + verify_remark + '\'' +
                ", auditor_id='" + auditor_id + '\'' +
                ", auditor_name='" + auditor_name + '\'' +
                ", auditor_time='" + auditor_time + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
