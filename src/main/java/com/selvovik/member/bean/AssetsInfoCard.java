package com.selvovik.member.bean;

import java.io.Serializable;

public class AssetsInfoCard implements Serializable {
    private String uid;
    private String certId;
    private String memberId;
    private String assetType;
    private String valuation;
    private String mortgageState;
    private String mortgageTime;
    private String assetState;
    private String createTime;
    private String updateTime;
    private String verifyState;
    private String verifyRemark;
    private String fronalPhoto;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public String getMortgageState() {
        return mortgageState;
    }

    public void setMortgageState(String mortgageState) {
        this.mortgageState = mortgageState;
    }

    public String getMortgageTime() {
        return mortgageTime;
    }

    public void setMortgageTime(String mortgageTime) {
        this.mortgageTime = mortgageTime;
    }

    public String getAssetState() {
        return assetState;
    }

    public void setAssetState(String assetState) {
        this.assetState = assetState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public String getFronalPhoto() {
        return fronalPhoto;
    }

    public void setFronalPhoto(String fronalPhoto) {
        this.fronalPhoto = fronalPhoto;
    }
}
