/*
 * Carries one member's credit-verification data: a list of PersonalFile entries, a list of nested
 * MemberAssetInfo entries, a civil flag and a set of document fields kept as plain Strings. Every
 * member is a private field with a bare getter and setter, so the object stores only what a caller
 * or deserializer puts in and checks nothing. Unset references stay null and isCivil stays false.
 * Because the class is Serializable and both element types are too, a filled instance can be
 * serialized whole, lists included.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 页面描述：个人可提供
 */
public class MemberCreditVerInfo implements Serializable {
    /**
     * Each entry describes one document type together with its own input fields and image slots,
     * as laid out in PersonalFile.
     */
    private List<PersonalFile> personalFileList;
    /**
     * A primitive, so it reads false until set; the accessors are getIsCivil and setIsCivil, which
     * by JavaBeans naming expose a property called isCivil rather than civil.
     */
    private boolean isCivil;//是否是平民
    private String moto;//摩托车证件照
    private String residentBook;//户口簿/暂住证
    private String credit;//征信报告
    private String balance;//银行对账单
    private String productId;//产品标识
    private String identity;//身份证
    private String familyBook;//户口本
    private String workCertification;//在职证明
    private String car;//汽车证件照
    private String land;//地契产证
    private String house;//房产证
    private String familyRelationship;
    private String phoneContact;//亲属联系人
    /**
     * Kept as text; no date parsing or format check happens in this class.
     */
    private String evaluationTime;//评估时间
    /**
     * Items are MemberAssetInfo, an inner class, so each one can only be created through an
     * existing MemberCreditVerInfo instance.
     */
    private List<MemberAssetInfo> memberAssetInfoList;//提供资产

    public List<PersonalFile> getPersonalFileList() {
        return personalFileList;
    }

    /**
     * The setter stores the caller's list reference itself, so later changes made to that list are
     * seen through this object.
     */
    public void setPersonalFileList(List<PersonalFile> personalFileList) {
        this.personalFileList = personalFileList;
    }

    public boolean getIsCivil() {
        return isCivil;
    }

    public void setIsCivil(boolean isCivil) {
        this.isCivil = isCivil;
    }

    public String getMoto() {
        return moto;
    }

    public void setMoto(String moto) {
        this.moto = moto;
    }

    public String getResidentBook() {
        return residentBook;
    }

    public void setResidentBook(String residentBook) {
        this.residentBook = residentBook;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getFamilyBook() {
        return familyBook;
    }

    public void setFamilyBook(String familyBook) {
        this.familyBook = familyBook;
    }

    public String getWorkCertification() {
        return workCertification;
    }

    public void setWorkCertification(String workCertification) {
        this.workCertification = workCertification;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getLand() {
        return land;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getFamilyRelationship() {
        return familyRelationship;
    }

    public void setFamilyRelationship(String familyRelationship) {
        this.familyRelationship = familyRelationship;
    }

    public String getPhoneContact() {
        return phoneContact;
    }

    public void setPhoneContact(String phoneContact) {
        this.phoneContact = phoneContact;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public List<MemberAssetInfo> getMemberAssetInfoList() {
        return memberAssetInfoList;
    }

    public void setMemberAssetInfoList(List<MemberAssetInfo> memberAssetInfoList) {
        this.memberAssetInfoList = memberAssetInfoList;
    }

    /**
     * Inner, not static: each instance holds a hidden reference to its enclosing
     * MemberCreditVerInfo, so construction needs an outer object (outer.new MemberAssetInfo()),
     * and Java serialization of one item also writes that outer object.
     */
    public class MemberAssetInfo implements Serializable {
        /**
         * asset_type and member_asset_num are ints that read 0 when unset; the code attaches no
         * meaning to particular values.
         */
        private int asset_type;//资产类型
        private String type_name;//资产名字
        private String type_icon;//图标
        private int member_asset_num;//评估项目数

        public int getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(int asset_type) {
            this.asset_type = asset_type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_icon() {
            return type_icon;
        }

        public void setType_icon(String type_icon) {
            this.type_icon = type_icon;
        }

        public int getMember_asset_num() {
            return member_asset_num;
        }

        public void setMember_asset_num(int member_asset_num) {
            this.member_asset_num = member_asset_num;
        }

        /**
         * Prints all four fields and quotes the two Strings, so a null name appears as
         * type_name='null' and an empty one as type_name=''.
         */
        @Override
        public String toString() {
            return "MemberAssetInfo{" +
                    "asset_type=" + asset_type +
                    ", type_name='" + type_name + '\'' +
                    ", type_icon='" + type_icon + '\'' +
                    ", member_asset_num=" + member_asset_num +
                    '}';
        }
    }
}
