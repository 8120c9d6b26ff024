/*
 * Holds a company's profile: address id, region and detail, name, hotline numbers, email, icon,
 * coordinates, description and a list of CompanyItem entries. Most fields can only be set through
 * this class; only addressDetail and description have getters.
 */
package com.selvovik.member.bean;

import java.util.List;

public class CompanyInfo {
    private String addressId;
    private String addressRegion;
    private String addressDetail;
    private String companyName;
    /**
     * The setter keeps the list passed in, so the field stays null until setHotlineList is called.
     */
    private List<String> hotlineList;
    private String email;
    private String company_icon;
    /**
     * Coordinates are kept as strings, so code that needs numbers must parse them and deal with
     * null or malformed text.
     */
    private String coordX;
    private String coordY;
    private String description;
    private List<CompanyItem> companyList;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHotlineList(List<String> hotlineList) {
        this.hotlineList = hotlineList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCompany_icon(String company_icon) {
        this.company_icon = company_icon;
    }

    public void setCoordX(String coordX) {
        this.coordX = coordX;
    }

    public void setCoordY(String coordY) {
        this.coordY = coordY;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCompanyList(List<CompanyItem> companyList) {
        this.companyList = companyList;
    }
}
