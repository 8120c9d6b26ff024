/*
 * Holds a loan purpose uid, item name and item_name_json string, each settable, with no getters in
 * this class.
 */
package com.selvovik.member.bean;

public class LoanPurpose {
    private String uid;
    private String itemName;
    private String item_name_json;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItem_name_json(String item_name_json) {
        this.item_name_json = item_name_json;
    }
}
