/*
 * Holds one asset's type, name, credit string and mortgage flag, and does not implement
 * Serializable, unlike the other beans here.
 */
package com.selvovik.member.bean;

public class AssetsCreditBean {
    private String asset_type;
    private String asset_name;
    /**
     * Credit stays a string, so this class does no numeric parsing or rounding.
     */
    private String credit;
    private boolean is_mortgage;

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * The getter is named is_mortgage() rather than with a get or is prefix, while the setter is
     * setIs_mortgage, so callers must use these exact names.
     */
    public boolean is_mortgage() {
        return is_mortgage;
    }

    public void setIs_mortgage(boolean is_mortgage) {
        this.is_mortgage = is_mortgage;
    }

    @Override
    public String toString() {
        return "AssetsCreditBean{" +
                "asset_type='" + asset_type + '\'' +
                ", asset_name='" + asset_name + '\'' +
                ", credit='" + credit + '\'' +
                ", is_mortgage=" + is_mortgage +
                '}';
    }
}
