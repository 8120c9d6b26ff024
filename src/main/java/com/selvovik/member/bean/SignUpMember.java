/*
 * Mutable, serializable bag for what a sign-up collects: phone and verification values, login code
 * and password, personal and work details, four id values, address parts with two coordinate
 * pairs, and a head image path. Each field has a plain accessor, so the object only gathers input;
 * it checks and converts nothing, and every value, coordinates and birthday included, stays text.
 * memberId, familyName and givenName have getters but no setters here, so they stay null unless
 * filled by reflection or deserialization.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the stream id follows the field list, so adding or renaming a
 * field breaks reading copies written before the change.
 */
public class SignUpMember implements Serializable {
    private String countryCode;
    /**
     * phone is kept apart from countryCode; nothing here joins them or strips a prefix.
     */
    private String phone;
    /**
     * verifyId and verifyCode are set independently; nothing here ties a code to its id.
     */
    private String verifyId;
    private String verifyCode;
    private String loginCode;
    private String password;
    private String maritalStatus;
    private String industry;
    private String englishName;
    private String idNumber;
    private String workType;
    private String gender;
    /**
     * birthday is free text, and the class enforces no format.
     */
    private String birthday;
    /**
     * id1 to id4 are four separate text slots; the class gives them no order or meaning beyond
     * their names.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String street;
    private String house_no;
    private String address_group;
    /**
     * coord_x/coord_y and residence_x/residence_y are two separate coordinate pairs held as text;
     * each half has its own setter, so a pair is complete only once both halves are set.
     */
    private String coord_x;
    private String coord_y;
    /**
     * headPath is stored as given and is not checked here.
     */
    private String headPath;
    private String memberId;
    private String familyName;
    private String givenName;
    private String residence_x;
    private String residence_y;
    /**
     * full_address is set on its own and is not built here from street, house_no or address_group,
     * so it can differ from them.
     */
    private String full_address;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getId4() {
        return id4;
    }

    public void setId4(String id4) {
        this.id4 = id4;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getAddress_group() {
        return address_group;
    }

    public void setAddress_group(String address_group) {
        this.address_group = address_group;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public void setCoord_x(String coord_x) {
        this.coord_x = coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }

    public void setCoord_y(String coord_y) {
        this.coord_y = coord_y;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getResidence_x() {
        return residence_x;
    }

    public void setResidence_x(String residence_x) {
        this.residence_x = residence_x;
    }

    public String getResidence_y() {
        return residence_y;
    }

    public void setResidence_y(String residence_y) {
        this.residence_y = residence_y;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }
}
