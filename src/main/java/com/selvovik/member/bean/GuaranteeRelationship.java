/*
 * Supplies one guarantee relationship option to DownSelectEditor through ISelectItem. getValue
 * returns the item code, and getText returns the localized name, falling back to the plain name.
 */
package com.selvovik.member.bean;

import android.content.Context;
import android.text.TextUtils;

import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.widget.editor.DownSelectEditor;

public class GuaranteeRelationship implements DownSelectEditor.ISelectItem {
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
     * Passes the context and itemNameJson to InitUtil.jsonLanguage. If that result is null or
     * empty, which TextUtils.isEmpty treats alike, it returns itemName instead, and that may
     * itself be null.
     */
    @Override
    public String getText(Context context) {
        String jsonText = InitUtil.jsonLanguage(context, getItemNameJson());
        if (!TextUtils.isEmpty(jsonText)) {
            return jsonText;
        }
        return getItemName();
    }

    /**
     * Returns the item code, so the selection is identified by the code and not by the displayed
     * text.
     */
    @Override
    public String getValue() {
        return getItemCode();
    }
}
