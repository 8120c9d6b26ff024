/*
 * Groups the parts of one certificate record: a single card object plus three lists. Two of the
 * lists, mApplyList and mCertificateInfoFamilyList, share the CertificateInfoGuarantee element
 * type. Setters store the passed list reference itself, so later changes to that list show through
 * the getters.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the card and every list element, so each of those types must also be
 * Serializable; otherwise writing fails with NotSerializableException.
 */
public class CertificateInfo implements Serializable {

    private List<CertificateInfoGuarantee> mApplyList;
    private List<AssetsInfoCard> mAssetsInfoCardList;
    private CertificateInfoCard mCertificateInfoCard;
    private List<CertificateInfoGuarantee> mCertificateInfoFamilyList;

    public List<CertificateInfoGuarantee> getmApplyList() {
        return mApplyList;
    }

    public void setmApplyList(List<CertificateInfoGuarantee> mApplyList) {
        this.mApplyList = mApplyList;
    }

    public List<AssetsInfoCard> getmAssetsInfoCardList() {
        return mAssetsInfoCardList;
    }

    public void setmAssetsInfoCardList(List<AssetsInfoCard> mAssetsInfoCardList) {
        this.mAssetsInfoCardList = mAssetsInfoCardList;
    }

    public CertificateInfoCard getmCertificateInfoCard() {
        return mCertificateInfoCard;
    }

    public void setmCertificateInfoCard(CertificateInfoCard mCertificateInfoCard) {
        this.mCertificateInfoCard = mCertificateInfoCard;
    }

    public List<CertificateInfoGuarantee> getmCertificateInfoFamilyList() {
        return mCertificateInfoFamilyList;
    }

    public void setmCertificateInfoFamilyList(List<CertificateInfoGuarantee> mCertificateInfoFamilyList) {
        this.mCertificateInfoFamilyList = mCertificateInfoFamilyList;
    }

    /**
     * Prints the card and two of the lists; mApplyList is not part of the output. Lists render
     * through List.toString, which calls each element's toString.
     */
    @Override
    public String toString() {
        return "CertificateInfo{" +
                "mCertificateInfoCard=" + mCertificateInfoCard +
                ", mAssetsInfoCardList=" + mAssetsInfoCardList +
                ", mCertificateInfoFamilyList=" + mCertificateInfoFamilyList +
                '}';
    }
}
