/*
 * Holds one relation between two members as twelve String fields, each with a setter only. It
 * implements Serializable, so it can be passed whole in an Android Bundle or Intent extra.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class CertificateInfoGuarantee implements Serializable {
    private String uid;
    private String memberId;
    /**
     * Both member ids are strings; nothing here checks that they differ.
     */
    private String relationMemberId;
    private String relationType;
    private String createTime;
    private String relationState;
    private String updateTime;
    private String memberIcon;
    private String name;
    private String khName;
    private String phone;
    /**
     * Kept as one string; nothing in this class parses it.
     */
    private String relationTypeNameJson;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRelationMemberId(String relationMemberId) {
        this.relationMemberId = relationMemberId;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRelationState(String relationState) {
        this.relationState = relationState;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKhName(String khName) {
        this.khName = khName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelationTypeNameJson(String relationTypeNameJson) {
        this.relationTypeNameJson = relationTypeNameJson;
    }
}
