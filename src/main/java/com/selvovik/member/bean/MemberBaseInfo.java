/*
 * Holds a member's profile: identifiers, icon, grade, email, residence, an amount with its
 * currency, a savings balance, member state and verification flags. The flags differ in type:
 * trading password, ID card and fingerprint are ints reading 0 until set, while phone verification
 * is a String that starts empty. Getters and setters only pass values through, with no parsing or
 * checks.
 */
package com.selvovik.member.bean;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class MemberBaseInfo {

    /**
     * amount and currency are separate strings; nothing ties the amount's format to the currency.
     */
    private String amount;
    private String currency;
    /**
     * Field names mix camelCase and underscores, and each accessor copies its field's spelling,
     * e.g. getLoginCode but getIs_verify_phone.
     */
    private String uid;
    private String loginCode;
    private String memberIcon;
    private String objGuid;
    private String gradeCaption;
    private String gradeIcon;
    private String email;
    private String memberGrade;
    private String clientResidencePlace;//居住地说明
    /**
     * These three int flags read 0 until set, so an unset flag is indistinguishable from an
     * explicit 0.
     */
    private int is_set_trading_password;
    /**
     * Starts as an empty string, not null, so a fresh instance returns "" here; passing null to
     * the setter replaces it and the getter then returns null.
     */
    private String is_verify_phone = "";
    private int is_verify_id_card;
    private int is_verify_fingerprint;
    private String member_state;
    private String phoneId;//这个是云端返回的phone_id
    /**
     * savings_balance is a string kept apart from amount; neither is parsed here.
     */
    private String savings_balance;

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public String getClientResidencePlace() {
        return clientResidencePlace;
    }

    public void setClientResidencePlace(String clientResidencePlace) {
        this.clientResidencePlace = clientResidencePlace;
    }

    public int getIs_set_trading_password() {
        return is_set_trading_password;
    }

    public void setIs_set_trading_password(int is_set_trading_password) {
        this.is_set_trading_password = is_set_trading_password;
    }

    public String getIs_verify_phone() {
        return is_verify_phone;
    }

    public void setIs_verify_phone(String is_verify_phone) {
        this.is_verify_phone = is_verify_phone;
    }

    public int getIs_verify_id_card() {
        return is_verify_id_card;
    }

    public void setIs_verify_id_card(int is_verify_id_card) {
        this.is_verify_id_card = is_verify_id_card;
    }

    public int getIs_verify_fingerprint() {
        return is_verify_fingerprint;
    }

    public void setIs_verify_fingerprint(int is_verify_fingerprint) {
        this.is_verify_fingerprint = is_verify_fingerprint;
    }

    public String getMember_state() {
        return member_state;
    }

    public void setMember_state(String member_state) {
        this.member_state = member_state;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }


    public String getSavings_balance() {
        return savings_balance;
    }

    public void setSavings_balance(String savings_balance) {
        this.savings_balance = savings_balance;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getObjGuid() {
        return objGuid;
    }

    public void setObjGuid(String objGuid) {
        this.objGuid = objGuid;
    }

    public String getGradeCaption() {
        return gradeCaption;
    }

    public void setGradeCaption(String gradeCaption) {
        this.gradeCaption = gradeCaption;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }
}
