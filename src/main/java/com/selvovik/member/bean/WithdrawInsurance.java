/*
 * Describes one insurance item attached to a loan product. Amount, price and valid days each pair
 * a value with a String flag, and price also has a rate. All values are Strings set and read
 * directly, with no parsing and no flag checks. The class does not implement Serializable, so Java
 * object serialization of it, or of an object holding it, throws NotSerializableException.
 */
package com.selvovik.member.bean;

/**
 * 贷款申请的保险
 */
public class WithdrawInsurance {
    /**
     * uid
     */
    private String uid;
    /**
     * 产品id
     */
    private String productId;
    /**
     * 保险项code
     */
    private String itemCode;
    /**
     * 保险项名称
     */
    private String itemName;
    /**
     * 该项保险金额是否固定
     */
    private String isFixedAmount;
    /**
     * 保险金额
     */
    private String fixedAmount;
    /**
     * 绑定类型
     */
    private String bindType;
    /**
     * 保险费用是否固定
     */
    private String isFixedPrice;
    /**
     * 保险费用
     */
    private String fixedPrice;
    /**
     * 保险费用费率
     */
    private String priceRate;
    /**
     * 保险生效日期是否固定
     */
    private String isFixedValidDays;
    /**
     * 保险生效时间
     */
    private String fixedValidDays;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The flags are Strings, not booleans, so no true/false conversion happens here; their
     * encoding is whatever the data source sent. A flag and its value are stored independently, so
     * a fixed flag with a null fixedAmount is accepted.
     */
    public String getIsFixedAmount() {
        return isFixedAmount;
    }

    public void setIsFixedAmount(String isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(String fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getIsFixedPrice() {
        return isFixedPrice;
    }

    public void setIsFixedPrice(String isFixedPrice) {
        this.isFixedPrice = isFixedPrice;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    /**
     * priceRate and fixedPrice are stored side by side, and nothing here picks one based on
     * isFixedPrice; that choice belongs to callers.
     */
    public String getPriceRate() {
        return priceRate;
    }

    public void setPriceRate(String priceRate) {
        this.priceRate = priceRate;
    }

    public String getIsFixedValidDays() {
        return isFixedValidDays;
    }

    public void setIsFixedValidDays(String isFixedValidDays) {
        this.isFixedValidDays = isFixedValidDays;
    }

    /**
     * fixedValidDays is text; no day count or date is parsed or validated here.
     */
    public String getFixedValidDays() {
        return fixedValidDays;
    }

    public void setFixedValidDays(String fixedValidDays) {
        this.fixedValidDays = fixedValidDays;
    }

    /**
     * Quotes every field in declaration order, so a null flag prints as 'null'.
     */
    @Override
    public String toString() {
        return "WitharawInsurance{" +
                "uid='" + uid + '\'' +
                ", productId='" + productId + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", isFixedAmount='" + isFixedAmount + '\'' +
                ", fixedAmount='" + fixedAmount + '\'' +
                ", bindType='" + bindType + '\'' +
                ", isFixedPrice='" + isFixedPrice + '\'' +
                ", fixedPrice='" + fixedPrice + '\'' +
                ", priceRate='" + priceRate + '\'' +
                ", isFixedValidDays='" + isFixedValidDays + '\'' +
                ", fixedValidDays='" + fixedValidDays + '\'' +
                '}';
    }
}
