/*
 * Holds a mortgage item. The name and its JSON form can be read and written; uid, category name
 * and code can only be set.
 */
package com.selvovik.member.bean;

public class Mortgage {
    /**
     * itemNameJson is kept as raw text; nothing here parses it or keeps it in step with itemName.
     */
    private String itemNameJson;
    private String itemName;
    private String uid;
    private String categoryName;
    private String itemCode;

    public String getItemNameJson() {
        return itemNameJson;
    }

    public void setItemNameJson(String itemNameJson) {
        this.itemNameJson = itemNameJson;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
