/*
 * Describes how a repayment request was handled: uid, handler name, remark, time and state, all
 * written through setters only.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * It is Serializable without a serialVersionUID, so its stream id changes whenever its members
 * change.
 */
public class LoanRepaymentRequest implements Serializable {
    private int uid;
    private String handlerName;
    private String handleRemark;
    private String handleTime;
    private int state;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setHandleRemark(String handleRemark) {
        this.handleRemark = handleRemark;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setState(int state) {
        this.state = state;
    }
}
