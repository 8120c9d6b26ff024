/*
 * Holds one certificate record as twelve String fields, each with a setter only, and implements
 * Serializable so it can be passed whole in an Android Bundle or Intent extra.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class CertificateInfoCard implements Serializable {
    private String uid;
    private String certType;
    private String certName;
    private String certSn;
    private String certAddr;
    private String certExpireTime;
    /**
     * Location is kept both as text and as separate locationX and locationY strings; nothing here
     * keeps the three in step.
     */
    private String location;
    private String locationX;
    private String locationY;
    private String sourceType;
    private String verifyRemark;
    private String verifyState;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertSn(String certSn) {
        this.certSn = certSn;
    }

    public void setCertAddr(String certAddr) {
        this.certAddr = certAddr;
    }

    public void setCertExpireTime(String certExpireTime) {
        this.certExpireTime = certExpireTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }
}
