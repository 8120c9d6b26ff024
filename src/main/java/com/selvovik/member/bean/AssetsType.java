package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

public class AssetsType implements DownSelectEditor.ISelectItem {
    private int type;
    private String name;

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The editor keeps the type number as text and shows the name.
     */
    @Override
    public String getValue() {
        return String.valueOf(type);
    }

    @Override
    public String getText(Context context) {
        return name;
    }
}
