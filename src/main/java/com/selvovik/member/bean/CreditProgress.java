/*
 * Holds a member's credit state in plain fields with getters and setters: money figures and times
 * as strings, five pairs of booleans that mark whether a step is required and whether it is done,
 * an active flag and a list of asset credit entries. No method computes or checks anything, so
 * every getter returns the value last set, and booleans read false until set. toString prints the
 * step flags, the three creditInfo strings and the active flag. It leaves out the expiry time, the
 * credit limits, the grant detail and the asset list.
 */
package com.selvovik.member.bean;

import java.util.List;

public class CreditProgress {
    /**
     * Kept as a string with no parsing or format check here, so any comparison with the current
     * time has to parse it first.
     */
    private String expireTime;
    /**
     * Like the other credit figures below, this is a string, so arithmetic or comparison with
     * max_credit or default_credit needs parsing by the caller; nothing here checks that one limit
     * stays within another.
     */
    private String credit;//额度信息
    private String default_credit;
    private String max_credit;
    private String credit_grant_detail;
    private String creditInfoAmount;//金额
    private String creditInfoBalance;//余额
    private String creditInfoEvaluateTime;//评估时间
    /**
     * Each step has an IsMust flag and an IsComplete flag, and the two are independent: a step can
     * be complete without being required, or required and not complete, since no setter ties one
     * to the other.
     */
    private boolean phoneIsMust;//是否必要
    private boolean phoneIsComplete;//是否完成
    private boolean personalInfoIsMust;
    private boolean personalInfoIsComplete;
    private boolean assetsCertIsMust;
    private boolean assetsCertIsComplete;
    private boolean fingerprintIsMust;
    private boolean fingerprintIsComplete;
    private boolean authorizedContractIsMust;
    private boolean authorizedContractIsComplete;
    /**
     * The accessors are getIsActive and setIsActive rather than isIsActive, so a bean-style mapper
     * sees a property named isActive; renaming them changes that property name.
     */
    private boolean isActive;
    /**
     * The field starts with a capital letter, so setAssetsCreditList assigns it without this,
     * because the parameter name differs only in case.
     */
    private List<AssetsCreditBean> AssetsCreditList;//资产证明

    /**
     * Returns the stored list itself, so a caller who adds to or removes from it changes this
     * object's list; null if never set.
     */
    public List<AssetsCreditBean> getAssetsCreditList() {
        return AssetsCreditList;
    }

    public void setAssetsCreditList(List<AssetsCreditBean> assetsCreditList) {
        AssetsCreditList = assetsCreditList;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getDefault_credit() {
        return default_credit;
    }

    public void setDefault_credit(String default_credit) {
        this.default_credit = default_credit;
    }

    public String getMax_credit() {
        return max_credit;
    }

    public void setMax_credit(String max_credit) {
        this.max_credit = max_credit;
    }

    public String getCredit_grant_detail() {
        return credit_grant_detail;
    }

    public void setCredit_grant_detail(String credit_grant_detail) {
        this.credit_grant_detail = credit_grant_detail;
    }

    public String getCreditInfoAmount() {
        return creditInfoAmount;
    }

    public void setCreditInfoAmount(String creditInfoAmount) {
        this.creditInfoAmount = creditInfoAmount;
    }

    public String getCreditInfoBalance() {
        return creditInfoBalance;
    }

    public void setCreditInfoBalance(String creditInfoBalance) {
        this.creditInfoBalance = creditInfoBalance;
    }

    public String getCreditInfoEvaluateTime() {
        return creditInfoEvaluateTime;
    }

    public void setCreditInfoEvaluateTime(String creditInfoEvaluateTime) {
        this.creditInfoEvaluateTime = creditInfoEvaluateTime;
    }

    /**
     * Boolean getters follow the isXxx form, so the property names seen by bean tools keep the
     * doubled Is, for example phoneIsMust.
     */
    public boolean isPhoneIsMust() {
        return phoneIsMust;
    }

    public void setPhoneIsMust(boolean phoneIsMust) {
        this.phoneIsMust = phoneIsMust;
    }

    public boolean isPhoneIsComplete() {
        return phoneIsComplete;
    }

    public void setPhoneIsComplete(boolean phoneIsComplete) {
        this.phoneIsComplete = phoneIsComplete;
    }

    public boolean isPersonalInfoIsMust() {
        return personalInfoIsMust;
    }

    public void setPersonalInfoIsMust(boolean personalInfoIsMust) {
        this.personalInfoIsMust = personalInfoIsMust;
    }

    public boolean isPersonalInfoIsComplete() {
        return personalInfoIsComplete;
    }

    public void setPersonalInfoIsComplete(boolean personalInfoIsComplete) {
        this.personalInfoIsComplete = personalInfoIsComplete;
    }

    public boolean isAssetsCertIsMust() {
        return assetsCertIsMust;
    }

    public void setAssetsCertIsMust(boolean assetsCertIsMust) {
        this.assetsCertIsMust = assetsCertIsMust;
    }

    public boolean isAssetsCertIsComplete() {
        return assetsCertIsComplete;
    }

    public void setAssetsCertIsComplete(boolean assetsCertIsComplete) {
        this.assetsCertIsComplete = assetsCertIsComplete;
    }

    public boolean isFingerprintIsMust() {
        return fingerprintIsMust;
    }

    public void setFingerprintIsMust(boolean fingerprintIsMust) {
        this.fingerprintIsMust = fingerprintIsMust;
    }

    public boolean isFingerprintIsComplete() {
        return fingerprintIsComplete;
    }

    public void setFingerprintIsComplete(boolean fingerprintIsComplete) {
        this.fingerprintIsComplete = fingerprintIsComplete;
    }

    public boolean isAuthorizedContractIsMust() {
        return authorizedContractIsMust;
    }

    public void setAuthorizedContractIsMust(boolean authorizedContractIsMust) {
        this.authorizedContractIsMust = authorizedContractIsMust;
    }

    public boolean isAuthorizedContractIsComplete() {
        return authorizedContractIsComplete;
    }

    public void setAuthorizedContractIsComplete(boolean authorizedContractIsComplete) {
        this.authorizedContractIsComplete = authorizedContractIsComplete;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The output names only the flags and the creditInfo fields, so the limits, expiry time and
     * asset list never show up in logs that rely on this method.
     */
    @Override
    public String toString() {
        return "CreditProgress{" +
                "phoneIsMust=" + phoneIsMust +
                ", phoneIsComplete=" + phoneIsComplete +
                ", personalInfoIsMust=" + personalInfoIsMust +
                ", personalInfoIsComplete=" + personalInfoIsComplete +
                ", assetsCertIsMust=" + assetsCertIsMust +
                ", assetsCertIsComplete=" + assetsCertIsComplete +
                ", fingerprintIsMust=" + fingerprintIsMust +
                ", fingerprintIsComplete=" + fingerprintIsComplete +
                ", authorizedContractIsMust=" + authorizedContractIsMust +
                ", authorizedContractIsComplete=" + authorizedContractIsComplete +
                ", creditInfoAmount='" + creditInfoAmount + '\'' +
                ", creditInfoBalance='" + creditInfoBalance + '\'' +
                ", creditInfoEvaluateTime='" + creditInfoEvaluateTime + '\'' +
                ", isActive=" + isActive +
                '}';
    }
}
