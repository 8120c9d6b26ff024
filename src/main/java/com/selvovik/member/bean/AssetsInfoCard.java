/*
 * Holds one asset record as thirteen String fields, each with a setter only. It implements
 * Serializable, so it can be passed whole in an Android Bundle or Intent extra.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class AssetsInfoCard implements Serializable {
    private String uid;
    private String certId;
    private String memberId;
    private String assetType;
    /**
     * Valuation is text, not a number, so it keeps whatever format it was set with.
     */
    private String valuation;
    private String mortgageState;
    private String mortgageTime;
    private String assetState;
    private String createTime;
    private String updateTime;
    private String verifyState;
    private String verifyRemark;
    /**
     * The field keeps the spelling fronalPhoto, and its setter matches that spelling.
     */
    private String fronalPhoto;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public void setMortgageState(String mortgageState) {
        this.mortgageState = mortgageState;
    }

    public void setMortgageTime(String mortgageTime) {
        this.mortgageTime = mortgageTime;
    }

    public void setAssetState(String assetState) {
        this.assetState = assetState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public void setFronalPhoto(String fronalPhoto) {
        this.fronalPhoto = fronalPhoto;
    }
}
