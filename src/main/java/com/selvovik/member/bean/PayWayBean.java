/*
 * Describes one payment option as plain fields: an id, a display name, a logo, a shortened
 * account, two int flags, a currency and a handler type. Accessors only read or write fields and
 * nothing is validated, so unset Strings are null and unset flags are 0. Being Serializable, an
 * option can be passed around as a single object.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class PayWayBean implements Serializable {
    private String handler_id;
    private String name;
    private String logo;
    private String short_account;
    /**
     * is_supported and is_online_bank are ints; the class does not limit them to any set of
     * values.
     */
    private int is_supported;
    private int is_online_bank;
    private String currency;
    private String handler_type;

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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHandler_type() {
        return handler_type;
    }

    public void setHandler_type(String handler_type) {
        this.handler_type = handler_type;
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

    /**
     * Prints six of the eight fields; currency and handler_type are not included, so they never
     * appear in this output.
     */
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
