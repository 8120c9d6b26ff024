/*
 * Adapts a key/text pair to DownSelectEditor.ISelectItem: getValue returns certTypeKey and getText
 * returns certTypeValue, so the key serves as the item's value and the stored value as its text.
 */
package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

public class CertType implements DownSelectEditor.ISelectItem {
    private String certTypeKey;
    private String certTypeValue;

    public String getCertTypeKey() {
        return certTypeKey;
    }

    public void setCertTypeKey(String certTypeKey) {
        this.certTypeKey = certTypeKey;
    }

    public String getCertTypeValue() {
        return certTypeValue;
    }

    public void setCertTypeValue(String certTypeValue) {
        this.certTypeValue = certTypeValue;
    }

    @Override
    public String getValue() {
        return getCertTypeKey();
    }

    /**
     * The Context argument is unused, and a null certTypeValue is returned as null.
     */
    @Override
    public String getText(Context context) {
        return getCertTypeValue();
    }
}
