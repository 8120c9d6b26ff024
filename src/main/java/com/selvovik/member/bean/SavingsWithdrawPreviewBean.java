/*
 * Carries an int biz_id and a double redeem_fee with plain accessors; both read as 0 until set.
 */
package com.selvovik.member.bean;

public class SavingsWithdrawPreviewBean {

    private int biz_id;
    private double redeem_fee;

    public int getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(int biz_id) {
        this.biz_id = biz_id;
    }

    public double getRedeem_fee() {
        return redeem_fee;
    }

    public void setRedeem_fee(double redeem_fee) {
        this.redeem_fee = redeem_fee;
    }
}
