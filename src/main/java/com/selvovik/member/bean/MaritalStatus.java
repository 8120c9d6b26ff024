/*
 * Represents one marital-status option for a DownSelectEditor: the code serves as the value, and
 * the shown text comes from itemNameJson, falling back to itemName.
 */
package com.selvovik.member.bean;

import android.content.Context;
import android.text.TextUtils;

import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class MaritalStatus implements DownSelectEditor.ISelectItem {

    private String itemCode;
    private String itemName;
    private String itemNameJson;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameJson() {
        return itemNameJson;
    }

    public void setItemNameJson(String itemNameJson) {
        this.itemNameJson = itemNameJson;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Uses InitUtil.jsonLanguage on itemNameJson for the given context; if that yields null or ""
     * (TextUtils.isEmpty covers both) it returns itemName, which may itself be null.
     */
    @Override
    public String getText(Context cont) {
        String temp = InitUtil.jsonLanguage(cont, getItemNameJson());
        if (!TextUtils.isEmpty(temp)) {
            return temp;
        } else {
            return getItemName();
        }
    }

    /**
     * The value is the code, not the shown text.
     */
    @Override
    public String getValue() {
        return getItemCode();
    }
}
