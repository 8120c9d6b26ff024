/*
 * Holds is_set as an int flag plus a verify amount and a currency kept as strings. Nothing here
 * parses the amount or interprets the flag.
 */
package com.selvovik.member.bean;

public class IsSetTradingPwd {
    /**
     * Reads 0 when never set, because that is the int default.
     */
    private int is_set;
    private String verify_amount;
    private String currency;

    public int getIs_set() {
        return is_set;
    }

    public void setIs_set(int is_set) {
        this.is_set = is_set;
    }

    public String getVerify_amount() {
        return verify_amount;
    }

    public void setVerify_amount(String verify_amount) {
        this.verify_amount = verify_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
