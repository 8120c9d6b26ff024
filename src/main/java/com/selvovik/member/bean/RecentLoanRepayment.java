/*
 * Read-only record of one recent loan repayment, with all seven values kept as text; nothing in
 * the class sets them, so an unfilled field reads as null.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class RecentLoanRepayment implements Serializable {
    private String create_time;
    private String data_type;
    /**
     * Amount is text, so callers parse it themselves.
     */
    private String amount;
    private String currency;
    private String uid;
    private String contract_id;
    private String state;

    public String getCreate_time() {
        return create_time;
    }

    public String getData_type() {
        return data_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUid() {
        return uid;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getState() {
        return state;
    }
}
