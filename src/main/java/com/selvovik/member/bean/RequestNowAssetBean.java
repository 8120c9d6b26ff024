/*
 * Holds one asset as entered for a request: its type and type name, certificate kind, size and
 * value, a four-level location code, street-level address parts and a coordinate pair, all as
 * text. Each accessor reads or writes its field directly with no checks. The class is
 * Serializable. It differs from RequestDetailBean.AssetListBean in several field names and has no
 * uid, request_id, creator fields or location names, so moving data between the two needs an
 * explicit field-by-field mapping.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so any added or
 * removed field makes earlier serialized copies unreadable.
 */
public class RequestNowAssetBean implements Serializable {
    private String asset_type;
    private String asset_type_name;

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public String getAsset_type_name() {
        return asset_type_name;
    }

    public void setAsset_type_name(String asset_type_name) {
        this.asset_type_name = asset_type_name;
    }

    /**
     * These fields follow the asset_type accessors, but field position has no effect; they behave
     * like the two above.
     */
    private String asset_name;
    private String asset_sn;
    private String asset_cert_type; //房产证编码：PTH 土地证编码：LILI 驾驶证编码：DRVLC 车辆证件编码：VHCLE 资产类型是不动产或者资产证件类型是驾驶证，这两个属性必填
    private String size;
    private String evaluation;
    /**
     * Only codes are held for each location level; AssetListBean pairs each code with an _text
     * name field.
     */
    private String id1; //收集时，添加此省份id和name
    private String id2;//收集时，添加此城市id和name
    private String id3;
    private String id4;
    private String address_group;//小区
    private String street;
    private String house_no;
    /**
     * Named in camelCase while its neighbours use underscores. Reflective tools match these exact
     * names, so renaming any field or accessor changes the property name they see.
     */
    private String fullAddress;
    private String address_coord_x;
    private String address_coord_y;

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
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

    public String getAddress_group() {
        return address_group;
    }

    public void setAddress_group(String address_group) {
        this.address_group = address_group;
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

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getAddress_coord_x() {
        return address_coord_x;
    }

    public void setAddress_coord_x(String address_coord_x) {
        this.address_coord_x = address_coord_x;
    }

    public String getAddress_coord_y() {
        return address_coord_y;
    }

    public void setAddress_coord_y(String address_coord_y) {
        this.address_coord_y = address_coord_y;
    }
}
