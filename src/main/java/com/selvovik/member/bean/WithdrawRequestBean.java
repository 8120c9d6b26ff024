/*
 * Read-only record of one withdrawal request: its code, times, state message, handler bank details
 * and remark, with every money figure (total, amount, bank charge, fee) held as text. Nothing in
 * the class writes the fields.
 */
package com.selvovik.member.bean;

public class WithdrawRequestBean {
    private String biz_code;
    private String create_time;
    /**
     * total_amount is stored as given and not derived here from amount, bank_charge and fee, so it
     * need not equal their sum; callers parse each value themselves.
     */
    private String total_amount;
    private String currency;
    private String uid;
    private String amount;
    private String bank_charge;
    private String fee;
    private String state_msg;
    private String handler_bank_name;
    private String handler_name;
    private String handler_account;
    private String update_time;
    private String remark;

    public String getBiz_code() {
        return biz_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUid() {
        return uid;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank_charge() {
        return bank_charge;
    }

    public String getFee() {
        return fee;
    }

    public String getState_msg() {
        return state_msg;
    }

    public String getHandler_bank_name() {
        return handler_bank_name;
    }

    public String getHandler_name() {
        return handler_name;
    }

    public String getHandler_account() {
        return handler_account;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getRemark() {
        return remark;
    }
}
