/*
 * Three String ids, bind, verify and phone, kept behind plain accessors; none is checked, unset
 * ids stay null, and toString quotes each one so an empty id shows as '' rather than vanishing.
 */
package com.selvovik.member.bean;

/**
 * <p>
 * 页面描述：发送短信后返回的数据
 */
public class MsgCodeBean {
    private String bind_id;
    private String verify_id;//验证码的id
    private String phone_id;//绑定手机的id

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public String getVerify_id() {
        return verify_id;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    @Override
    public String toString() {
        return "MsgCodeBean{" +
                "bind_id='" + bind_id + '\'' +
                ", verify_id='" + verify_id + '\'' +
                ", phone_id='" + phone_id + '\'' +
                '}';
    }
}
