/*
 * Carries a loan disbursement order's figures as serializable Strings, covering fees, amounts,
 * currency, a bank deduction and a fee note. Accessors read and assign fields directly, with no
 * parsing or totals check. toString prints only the first seven declared fields.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class WithdrawOrderBean implements Serializable {
    /**
     * 字符串，借款id
     */
    private String biz_id;
    /**
     * Numerical, bank transfer fee
     */
    private String bank_charge;
    /**
     * Numerical, operation fee
     */
    private String charge_amount;
    /**
     * Numerical, disbursement amount
     */
    private String amount;
    /**
     * String, disbursement currency
     */
    private String currency;
    /**
     * Numerical, total loan transfer amount
     */
    private String total_amount;
    /**
     * Numeric, fee
     */
    private String fee;

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getBank_charge() {
        return bank_charge;
    }

    public void setBank_charge(String bank_charge) {
        this.bank_charge = bank_charge;
    }

    public String getCharge_amount() {
        return charge_amount;
    }

    public void setCharge_amount(String charge_amount) {
        this.charge_amount = charge_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * total_amount is not derived from amount, bank_charge, charge_amount or fee. Each is stored
     * as given, so the caller keeps them consistent.
     */
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getDeduct_bank_amount() {
        return deduct_bank_amount;
    }

    public void setDeduct_bank_amount(String deduct_bank_amount) {
        this.deduct_bank_amount = deduct_bank_amount;
    }

    public String getBank_charge_note() {
        return bank_charge_note;
    }

    public void setBank_charge_note(String bank_charge_note) {
        this.bank_charge_note = bank_charge_note;
    }

    /**
     * Declared after the accessors that use it, which Java allows because a field's position in
     * the class body does not limit where methods may use it. Like bank_charge_note, it does not
     * appear in toString.
     */
    private String deduct_bank_amount;
    /**
     * 手续费文案
     */
    private String bank_charge_note;

    /**
     * Numeric fields print without quotes and currency with quotes, so a null amount prints as
     * amount=null and a biz_id of 42 as biz_id=42.
     */
    @Override
    public String toString() {
        return "WithdrawOrderBean{" +
                "biz_id=" + biz_id +
                ", bank_charge=" + bank_charge +
                ", charge_amount=" + charge_amount +
                ", amount=" + amount +
                ", currency='" + currency + '\'' +
                ", total_amount=" + total_amount +
                ", fee=" + fee +
                '}';
    }
}
