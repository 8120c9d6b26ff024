/*
 * Adapts an industry record to the DownSelectEditor item interface, giving its code as the value
 * and its name as the text.
 */
package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

public class IndustryBean implements DownSelectEditor.ISelectItem {
    private String uid;
    private String industry_name;
    private String industry_code;
    /**
     * state and create_time, like uid, can be set, but no method of this class reads them.
     */
    private String state;
    private String create_time;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setIndustry_code(String industry_code) {
        this.industry_code = industry_code;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * The editor keeps the industry code, which sign-up sends as industry_code, and shows the name.
     */
    @Override
    public String getValue() {
        return industry_code;
    }

    @Override
    public String getText(Context context) {
        // The context argument is not used; the name is returned as stored, or null if it was
        // never set.
        return industry_name;
    }
}
