/*
 * Holds one asset record from a member's verification data as a plain mutable bean. Each field is
 * private and is read or assigned directly by its getter and setter, with no validation,
 * conversion or defaulting. Ids and state codes are long or int and credit is a double. Valuation,
 * rent, times and image values are Strings kept exactly as given. Instances are the elements of
 * VerInfo's asset list.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the serialization id is
 * computed from the class shape. Adding, removing or retyping any field therefore makes previously
 * serialized instances unreadable. No toString is overridden, so string output shows only the
 * class name and identity hash.
 */
public class VerAssetsInfo implements Serializable{
    /**
     * Primitive ids start at 0 and cannot hold null, so an unset id and an id of 0 look the same
     * to callers. The same holds for every primitive field below, including credit, which starts
     * at 0.0.
     */
    private long uid ;
    private long cert_id ;
    private long member_id ;
    private String asset_name;
    private int asset_type;
    private String valuation;
    private String valuate_time;
    private long valuate_user_id;
    private String valuate_user_name;
    private int mortgage_state;
    private String mortgage_time;
    private int asset_state;
    private String remark;
    private String create_time;
    private String update_time;
    /**
     * Stored as a double, so a decimal amount such as 0.1 is kept only approximately, while the
     * String fields keep their text exactly.
     */
    private double credit;
    private int verify_state;
    private String verify_remark;
    private String main_image;
    private String monthly_rent;
    private int source_type ;
    private String asset_cert_type;
    private String asset_sn;
    private String relative_name;

    /**
     * Set and returned as the same List reference with no copy. Edits made through the list passed
     * to setImageList, or the one returned by getImageList, change this bean's data. It stays null
     * until set.
     */
    private List<String> imageList;

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Accessor names keep the snake_case field spelling, so JavaBeans introspection derives
     * property names equal to the field names; for example, getRelative_name and setRelative_name
     * give the property relative_name.
     */
    public String getRelative_name() {
        return relative_name;
    }

    public void setRelative_name(String relative_name) {
        this.relative_name = relative_name;
    }

    public String getAsset_sn() {
        return asset_sn;
    }

    public void setAsset_sn(String asset_sn) {
        this.asset_sn = asset_sn;
    }

    public String getAsset_cert_type() {
        return asset_cert_type;
    }

    public void setAsset_cert_type(String asset_cert_type) {
        this.asset_cert_type = asset_cert_type;
    }

    public String getMonthly_rent() {
        return monthly_rent;
    }

    public void setMonthly_rent(String monthly_rent) {
        this.monthly_rent = monthly_rent;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCert_id() {
        return cert_id;
    }

    public void setCert_id(long cert_id) {
        this.cert_id = cert_id;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public int getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(int asset_type) {
        this.asset_type = asset_type;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public String getValuate_time() {
        return valuate_time;
    }

    public void setValuate_time(String valuate_time) {
        this.valuate_time = valuate_time;
    }

    public long getValuate_user_id() {
        return valuate_user_id;
    }

    public void setValuate_user_id(long valuate_user_id) {
        this.valuate_user_id = valuate_user_id;
    }

    public String getValuate_user_name() {
        return valuate_user_name;
    }

    public void setValuate_user_name(String valuate_user_name) {
        this.valuate_user_name = valuate_user_name;
    }

    public int getMortgage_state() {
        return mortgage_state;
    }

    public void setMortgage_state(int mortgage_state) {
        this.mortgage_state = mortgage_state;
    }

    public String getMortgage_time() {
        return mortgage_time;
    }

    public void setMortgage_time(String mortgage_time) {
        this.mortgage_time = mortgage_time;
    }

    public int getAsset_state() {
        return asset_state;
    }

    public void setAsset_state(int asset_state) {
        this.asset_state = asset_state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public int getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(int verify_state) {
        this.verify_state = verify_state;
    }

    public String getVerify_remark() {
        return verify_remark;
    }

    public void setVerify_remark(String verify_remark) {
        this.verify_remark = verify_remark;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }
}
