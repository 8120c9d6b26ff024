/*
 * Serializable entry for one bank account option: handler id, bank name, logo, shortened account
 * text and two int flags for support and online banking. Fields are stored and returned as given,
 * and toString prints every field for logging.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class BankAccountItem implements Serializable {

    private String handler_id;
    private String name;
    private String logo;
    /**
     * Holds account text that is already shortened; this class does no masking or trimming of its
     * own.
     */
    private String short_account;
    /**
     * Both flags are ints, not booleans; this class gives their values no meaning, so callers
     * decide what counts as supported or online.
     */
    private int is_supported;
    private int is_online_bank;

    public String getHandler_id() {
        return handler_id;
    }

    public void setHandler_id(String handler_id) {
        this.handler_id = handler_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShort_account() {
        return short_account;
    }

    public void setShort_account(String short_account) {
        this.short_account = short_account;
    }

    public int getIs_supported() {
        return is_supported;
    }

    public void setIs_supported(int is_supported) {
        this.is_supported = is_supported;
    }

    public int getIs_online_bank() {
        return is_online_bank;
    }

    public void setIs_online_bank(int is_online_bank) {
        this.is_online_bank = is_online_bank;
    }

    @Override
    public String toString() {
        return "PayWayBean{" +
                "handler_id='" + handler_id + '\'' +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", short_account='" + short_account + '\'' +
                ", is_supported=" + is_supported +
                ", is_online_bank=" + is_online_bank +
                '}';
    }
}
