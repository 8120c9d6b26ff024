package com.selvovik.member.bean;

import java.io.Serializable;

public class CertificateInfoGuarantee implements Serializable {
    private String uid;
    private String memberId;
    private String relationMemberId;
    private String relationType;
    private String createTime;
    private String relationState;
    private String updateTime;
    private String memberIcon;
    private String name;
    private String khName;
    private String phone;
    private String relationTypeNameJson;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRelationMemberId() {
        return relationMemberId;
    }

    public void setRelationMemberId(String relationMemberId) {
        this.relationMemberId = relationMemberId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRelationState() {
        return relationState;
    }

    public void setRelationState(String relationState) {
        this.relationState = relationState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKhName() {
        return khName;
    }

    public void setKhName(String khName) {
        this.khName = khName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelationTypeNameJson() {
        return relationTypeNameJson;
    }

    public void setRelationTypeNameJson(String relationTypeNameJson) {
        this.relationTypeNameJson = relationTypeNameJson;
    }
}
