/*
 * Holds a member's credit figures for one product together with document copies, asset valuations,
 * a family contact and a civil flag, all strings except that boolean. Fields are set and read
 * independently; credit and balance are not computed from the valuations here. toString prints
 * every string field but not the flag.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * Relies on the default serialVersionUID, so adding, removing or retyping a field breaks reading
 * instances serialized before.
 */
public class MemberCreditInfo implements Serializable{
    /**
     * credit and balance are strings, so callers must parse them before comparing or adding, and
     * an unset one is null.
     */
    private String credit;//可使用额度
    private String balance;//余额
    private String productId;
    private String identity;//身份证copy
    private String familyBook;//户口本copy
    private String workCertification;//工作证明copy
    private String residentBook;//居住证copy
    private String evaluationTime;//估值时间, 上次运算这个credit的时间
    /**
     * Valuations for car, land, house and moto are raw strings with no unit or currency recorded
     * here.
     */
    private String car;//车估值
    private String land;//地估值
    private String house;//房估值
    private String moto;//摩托估值
    private String familyRelationship;//家庭联系人
    private String phoneContact;//联系人电话
    /**
     * A primitive boolean, false until set; its accessors are getIsCivil and setIsCivil rather
     * than isCivil, and it is the only field toString leaves out.
     */
    private boolean isCivil;

    public boolean getIsCivil() {
        return isCivil;
    }

    /**
     * The parameter is named civil, so the assignment needs no this. prefix; renaming the
     * parameter to isCivil would make this line assign the parameter to itself and never change
     * the field.
     */
    public void setIsCivil(boolean civil) {
        isCivil = civil;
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

    /**
     * Lists the fourteen string fields in declaration order, each in single quotes, so an unset
     * one shows as credit='null'.
     */
    @Override
    public String toString() {
        return "MemberCreditInfo{" +
                "credit='" + credit + '\'' +
                ", balance='" + balance + '\'' +
                ", productId='" + productId + '\'' +
                ", identity='" + identity + '\'' +
                ", familyBook='" + familyBook + '\'' +
                ", workCertification='" + workCertification + '\'' +
                ", residentBook='" + residentBook + '\'' +
                ", evaluationTime='" + evaluationTime + '\'' +
                ", car='" + car + '\'' +
                ", land='" + land + '\'' +
                ", house='" + house + '\'' +
                ", moto='" + moto + '\'' +
                ", familyRelationship='" + familyRelationship + '\'' +
                ", phoneContact='" + phoneContact + '\'' +
                '}';
    }
}
