package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

public class GeneralBean implements DownSelectEditor.ISelectItem {
    private String mKey;
    private String mValue;

    public void setmKey(String mKey) {
        this.mKey = mKey;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    /**
     * The editor shows mKey and keeps mValue, the trading type code sent to the server.
     */
    @Override
    public String getValue() {
        return mValue;
    }

    @Override
    public String getText(Context context) {
        return mKey;
    }
}
