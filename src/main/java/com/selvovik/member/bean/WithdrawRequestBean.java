package com.selvovik.member.bean;

public class WithdrawRequestBean {
    private String biz_code;
    private String create_time;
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

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBank_charge() {
        return bank_charge;
    }

    public void setBank_charge(String bank_charge) {
        this.bank_charge = bank_charge;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getState_msg() {
        return state_msg;
    }

    public void setState_msg(String state_msg) {
        this.state_msg = state_msg;
    }

    public String getHandler_bank_name() {
        return handler_bank_name;
    }

    public void setHandler_bank_name(String handler_bank_name) {
        this.handler_bank_name = handler_bank_name;
    }

    public String getHandler_name() {
        return handler_name;
    }

    public void setHandler_name(String handler_name) {
        this.handler_name = handler_name;
    }

    public String getHandler_account() {
        return handler_account;
    }

    public void setHandler_account(String handler_account) {
        this.handler_account = handler_account;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
