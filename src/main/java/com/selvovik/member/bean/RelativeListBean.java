/*
 * Read-only row of a relative list with six text fields, among them a contact phone and a headshot
 * value; nothing in the class writes them, so unfilled ones read null.
 */
package com.selvovik.member.bean;

public class RelativeListBean {
    private String name;
    private String contact_phone;
    private String relation_name;
    private String create_time;
    private String headshot;
    private String uid;

    public String getName() {
        return name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHeadshot() {
        return headshot;
    }

    public String getUid() {
        return uid;
    }
}
