/*
 * Mutable record of one account transaction: its trading type, type icon, update time, uid,
 * category and subject as text, with credit and debit held as two separate doubles.
 */
package com.selvovik.member.bean;

public class TransactionBean {
    private String trading_type;
    private String update_time;
    /**
     * Credit and debit are independent fields, and unset they read 0.0; nothing here derives a net
     * amount, so a caller that wants one computes credit minus debit itself, e.g. credit 5.0 and
     * debit 0.0 give 5.0.
     */
    private double credit;
    private double debit;
    private String trading_type_icon;
    private String uid;
    private String category;
    private String subject;

    public String getTrading_type() {
        return trading_type;
    }

    public void setTrading_type(String trading_type) {
        this.trading_type = trading_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public String getTrading_type_icon() {
        return trading_type_icon;
    }

    public void setTrading_type_icon(String trading_type_icon) {
        this.trading_type_icon = trading_type_icon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
