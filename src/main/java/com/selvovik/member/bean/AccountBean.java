package com.selvovik.member.bean;

public class AccountBean {
    private int state;
    private String new_login_code;
    private String remark;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getNew_login_code() {
        return new_login_code;
    }

    public void setNew_login_code(String new_login_code) {
        this.new_login_code = new_login_code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
