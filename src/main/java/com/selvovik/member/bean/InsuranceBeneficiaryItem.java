/*
 * Serializable record of one beneficiary: an int uid, an int index, a name and a phone, read and
 * written through plain accessors with no checks.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class InsuranceBeneficiaryItem implements Serializable {
    private int uid;
    /**
     * Reads 0 until set. Nothing here keeps indexes unique or in order across several
     * beneficiaries.
     */
    private int benefitIndex;
    private String benefitName;
    /**
     * A free string with no format check.
     */
    private String benefitPhone;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getBenefitIndex() {
        return benefitIndex;
    }

    public void setBenefitIndex(int benefitIndex) {
        this.benefitIndex = benefitIndex;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public String getBenefitPhone() {
        return benefitPhone;
    }

    public void setBenefitPhone(String benefitPhone) {
        this.benefitPhone = benefitPhone;
    }
}
