/*
 * Holds only biz_id, read-only; null unless filled from outside.
 */
package com.selvovik.member.bean;

public class SavingsBuyPreviewBean {
    private String biz_id;

    public String getBiz_id() {
        return biz_id;
    }
}
