/*
 * Write-only pair of text values, create_time and state, set through setters with no getters.
 */
package com.selvovik.member.bean;

public class TradingPwdIsSubmitBean {
    private String create_time;
    private String state;

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setState(String state) {
        this.state = state;
    }
}
