/*
 * Adapts a code and name pair to the DownSelectEditor item interface.
 */
package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

public class DownSelectBean implements DownSelectEditor.ISelectItem {
    private String itemCode;
    private String itemName;

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The editor keeps the code and shows the name.
     */
    @Override
    public String getValue() {
        return itemCode;
    }

    @Override
    public String getText(Context context) {
        // The context is ignored, and the stored name is returned as is, or null if setItemName
        // was never called.
        return itemName;
    }
}
