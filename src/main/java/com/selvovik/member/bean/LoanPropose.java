/*
 * Holds one proposal item with uid, category, name, code, description and value, all strings.
 * Every field has a setter but none has a getter, so only reflection can read the values back.
 */
package com.selvovik.member.bean;

public class LoanPropose {
    private String uid;
    private String category;
    private String itemName;
    private String itemCode;
    private String itemDesc;
    private String itemValue;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
