/*
 * Describes one company branch as strings: codes and name, address, profile, contact phone,
 * creation and update records, manager details and status. Every field has a setter and none has a
 * getter, so values written here can only be read back through reflection.
 */
package com.selvovik.member.bean;

public class CompanyItem {
    private String uid;
    private String branchCode;
    private String branchName;
    private String addressId;
    private String addressRegion;
    private String addressDetail;
    private String profile;
    private String contactPhone;
    /**
     * Times are plain strings; this class checks and parses no format.
     */
    private String createTime;
    private String creatorId;
    private String creatorName;
    private String updateTime;
    /**
     * manager is a separate field from managerName, managerPhone and managerEmail, and setting one
     * fills none of the others.
     */
    private String manager;
    /**
     * status is free text; this class enforces no set of allowed values.
     */
    private String status;
    private String userCode;
    private String managerName;
    private String managerPhone;
    private String managerEmail;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }
}
