package com.selvovik.member.bean;

import java.util.List;

public class CompanyInfo {
    private String addressId;
    private String addressRegion;
    private String addressDetail;
    private String companyName;
    private List<String> hotlineList;
    private String email;
    private String company_icon;
    private String coordX;
    private String coordY;
    private String description;
    private List<CompanyItem> companyList;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressRegion() {
        return addressRegion;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<String> getHotlineList() {
        return hotlineList;
    }

    public void setHotlineList(List<String> hotlineList) {
        this.hotlineList = hotlineList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany_icon() {
        return company_icon;
    }

    public void setCompany_icon(String company_icon) {
        this.company_icon = company_icon;
    }

    public String getCoordX() {
        return coordX;
    }

    public void setCoordX(String coordX) {
        this.coordX = coordX;
    }

    public String getCoordY() {
        return coordY;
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

    public List<CompanyItem> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyItem> companyList) {
        this.companyList = companyList;
    }
}
