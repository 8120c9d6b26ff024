/*
 * Holds a signed-in member's profile, session and security settings as one mutable object with a
 * getter and setter per field. Most fields are strings copied in and out unchanged. The later
 * yes/no settings are ints, while isStaff, isVerifyPhone and isVerifyEmail stay strings, so each
 * check must use the type that field actually has. No constructor is declared, so every string
 * starts null and every int starts 0 until a setter runs. toString joins every string field except
 * phoneNumber, fingerprintPassword and address_detail, and none of the int fields.
 */
package com.selvovik.member.bean;

/**
 * is_device_need_verify:int (0:不需要验证，1:需要验证)
 */

public class User {

    /**
     * Held as a plain string with the rest of the profile and printed by toString, so any text
     * built from toString carries it.
     */
    private String tokenKey;
    private String uid;
    /**
     * A second identifier kept beside uid; the two are separate fields, and nothing here keeps
     * them in step.
     */
    private String objGuid;
    private String loginCode;
    private String familyName;
    private String givenName;
    private String initials;
    private String displayName;
    private String aliasName;
    private String isStaff;
    private String gender;
    private String civilStatus;
    private String birthday;
    /**
     * Phone data is split over phoneContry, phoneId and phoneNumber, each set on its own; nothing
     * here joins them into one number.
     */
    private String phoneContry;
    private String phoneId;
    private String phoneNumber;//手机的电话号码
    /**
     * The phone and email verification flags are strings, unlike the int flags below, so they are
     * compared as text, and a value that was never set is null rather than 0.
     */
    private String isVerifyPhone;
    /**
     * Verification times are text with no parsing, so any ordering or date arithmetic needs the
     * caller to parse them first.
     */
    private String verifyPhoneTime;
    private String email;
    private String isVerifyEmail;
    private String verifyEmailTime;
    private String memberProperty;
    private String memberVerification;
    private String memberGrade;
    private String memberOfficer;
    private String memberImage;

    private String memberIcon;
    private String gradeCode;
    private String gradeCaption;
    private String openSource;
    private String openOrg;
    private String openAddr;
    private String memberState;

    /**
     * The audit fields createTime, creatorId, creatorName and updateTime are stored as given;
     * nothing here fills them automatically.
     */
    private String createTime;
    private String creatorId;
    private String creatorName;
    private String updateTime;
    private String lastLoginTime;
    private String lastLoginIp;
    /**
     * Stored as an ordinary string with a plain getter and setter; toString includes it.
     */
    private String gesturePassword;
    /**
     * Int flags default to 0 before any setter runs, which matches the not-set or no meaning in
     * these comments, so an object that never received a value reads as not set.
     */
    private int isSetTradingPassword; //	int Y 是否设置支付密码 1：已设置，0：未设置
    private int is_device_need_verify; //	int Y 设备是否需要验证 1：需要，0：不需要
    /**
     * Has three states, so the comparison matters: == 1 treats the processing state 2 like not
     * opened, while != 0 treats it like opened.
     */
    private int isOpenSavings; //	int Y是否开通储蓄账户；1：已开通，2：处理中 0：未开通
    /**
     * Kept beside the gesture password but left out of toString.
     */
    private String fingerprintPassword;
    private int is_show_change_login_password;//	int Y	是否显示修改登录密码 1显示，0不显示
    private int is_verify_fingerprint;//	int 是	是否验证指纹支付 1：是，0：否

    /**
     * No value list is given for this flag; like the other ints, it reads 0 until set.
     */
    private int is_verify_id_card;//	int 是	是否验证身份证

    /**
     * The only snake_case string field, and one of the three strings that toString leaves out.
     */
    private String address_detail;//	string 是 详细地址

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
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

    public int getIs_show_change_login_password() {
        return is_show_change_login_password;
    }

    public void setIs_show_change_login_password(int is_show_change_login_password) {
        this.is_show_change_login_password = is_show_change_login_password;
    }

    /**
     * Returns the raw int state; turning 0, 1 or 2 into text or behaviour is left to the caller.
     */
    public int getIsOpenSavings() {
        return isOpenSavings;
    }

    public void setIsOpenSavings(int isOpenSavings) {
        this.isOpenSavings = isOpenSavings;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns 1 or 0 exactly as received; no boolean conversion happens here.
     */
    public int getIsSetTradingPassword() {
        return isSetTradingPassword;
    }

    public void setIsSetTradingPassword(int isSetTradingPassword) {
        this.isSetTradingPassword = isSetTradingPassword;
    }

    public String getFingerprintPassword() {
        return fingerprintPassword;
    }

    public void setFingerprintPassword(String fingerprintPassword) {
        this.fingerprintPassword = fingerprintPassword;
    }

    public String getGesturePassword() {
        return gesturePassword;
    }

    public void setGesturePassword(String gesturePassword) {
        this.gesturePassword = gesturePassword;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    /**
     * Returns the flag as an int; a caller that never called the setter gets 0, the
     * does-not-need-verification value.
     */
    public int getIs_device_need_verify() {
        return is_device_need_verify;
    }

    public void setIs_device_need_verify(int is_device_need_verify) {
        this.is_device_need_verify = is_device_need_verify;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getIsStaff() {
        return isStaff;
    }

    public void setIsStaff(String isStaff) {
        this.isStaff = isStaff;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCivilStatus() {
        return civilStatus;
    }

    public void setCivilStatus(String civilStatus) {
        this.civilStatus = civilStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhoneContry() {
        return phoneContry;
    }

    public void setPhoneContry(String phoneContry) {
        this.phoneContry = phoneContry;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getIsVerifyPhone() {
        return isVerifyPhone;
    }

    public void setIsVerifyPhone(String isVerifyPhone) {
        this.isVerifyPhone = isVerifyPhone;
    }

    public String getVerifyPhoneTime() {
        return verifyPhoneTime;
    }

    public void setVerifyPhoneTime(String verifyPhoneTime) {
        this.verifyPhoneTime = verifyPhoneTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsVerifyEmail() {
        return isVerifyEmail;
    }

    public void setIsVerifyEmail(String isVerifyEmail) {
        this.isVerifyEmail = isVerifyEmail;
    }

    public String getVerifyEmailTime() {
        return verifyEmailTime;
    }

    public void setVerifyEmailTime(String verifyEmailTime) {
        this.verifyEmailTime = verifyEmailTime;
    }

    public String getMemberProperty() {
        return memberProperty;
    }

    public void setMemberProperty(String memberProperty) {
        this.memberProperty = memberProperty;
    }

    public String getMemberVerification() {
        return memberVerification;
    }

    public void setMemberVerification(String memberVerification) {
        this.memberVerification = memberVerification;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public String getMemberOfficer() {
        return memberOfficer;
    }

    public void setMemberOfficer(String memberOfficer) {
        this.memberOfficer = memberOfficer;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public void setMemberImage(String memberImage) {
        this.memberImage = memberImage;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getGradeCaption() {
        return gradeCaption;
    }

    public void setGradeCaption(String gradeCaption) {
        this.gradeCaption = gradeCaption;
    }

    public String getOpenSource() {
        return openSource;
    }

    public void setOpenSource(String openSource) {
        this.openSource = openSource;
    }

    public String getOpenOrg() {
        return openOrg;
    }

    public void setOpenOrg(String openOrg) {
        this.openOrg = openOrg;
    }

    public String getOpenAddr() {
        return openAddr;
    }

    public void setOpenAddr(String openAddr) {
        this.openAddr = openAddr;
    }

    public String getMemberState() {
        return memberState;
    }

    public void setMemberState(String memberState) {
        this.memberState = memberState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getObjGuid() {
        return objGuid;
    }

    public void setObjGuid(String objGuid) {
        this.objGuid = objGuid;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Concatenates the fields in declaration order and wraps each value in single quotes, so a
     * null field prints as email='null', which reads the same as the literal text null.
     */
    @Override
    public String toString() {
        return "User{" +
                "tokenKey='" + tokenKey + '\'' +
                ", uid='" + uid + '\'' +
                ", objGuid='" + objGuid + '\'' +
                ", loginCode='" + loginCode + '\'' +
                ", familyName='" + familyName + '\'' +
                ", givenName='" + givenName + '\'' +
                ", initials='" + initials + '\'' +
                ", displayName='" + displayName + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", isStaff='" + isStaff + '\'' +
                ", gender='" + gender + '\'' +
                ", civilStatus='" + civilStatus + '\'' +
                ", birthday='" + birthday + '\'' +
                ", phoneContry='" + phoneContry + '\'' +
                ", phoneId='" + phoneId + '\'' +
                ", isVerifyPhone='" + isVerifyPhone + '\'' +
                ", verifyPhoneTime='" + verifyPhoneTime + '\'' +
                ", email='" + email + '\'' +
                ", isVerifyEmail='" + isVerifyEmail + '\'' +
                ", verifyEmailTime='" + verifyEmailTime + '\'' +
                ", memberProperty='" + memberProperty + '\'' +
                ", memberVerification='" + memberVerification + '\'' +
                ", memberGrade='" + memberGrade + '\'' +
                ", memberOfficer='" + memberOfficer + '\'' +
                ", memberImage='" + memberImage + '\'' +
                ", memberIcon='" + memberIcon + '\'' +
                ", gradeCode='" + gradeCode + '\'' +
                ", gradeCaption='" + gradeCaption + '\'' +
                ", openSource='" + openSource + '\'' +
                ", openOrg='" + openOrg + '\'' +
                ", openAddr='" + openAddr + '\'' +
                ", memberState='" + memberState + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", lastLoginIp='" + lastLoginIp + '\'' +
                ", gesturePassword='" + gesturePassword + '\'' +
                '}';
    }
}
