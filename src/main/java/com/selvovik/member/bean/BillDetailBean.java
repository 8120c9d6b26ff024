/*
 * Holds the detail of one bill entry. Balances and amounts are doubles, so an unset one reads 0.0,
 * and state is an int that reads 0. Identifiers, times and texts are Strings. Every field has a
 * setter, but some, such as uid, account_id, begin_balance, remark, ref_id and category, have no
 * getter.
 */
package com.selvovik.member.bean;

public class BillDetailBean {
    private String uid;
    private String account_id;
    /**
     * begin_balance can be set but not read back; only credit, debit and end_balance have getters.
     */
    private double begin_balance;
    private double credit;
    private double debit;
    private double end_balance;
    private String subject;
    private String remark;
    private String trade_id;
    private String ref_id;
    private String create_time;
    private String update_time;
    private int state;
    private String category;
    private String trading_type;
    /**
     * t_remark has a getter and setter of its own, separate from remark, which has a setter only.
     */
    private String t_remark;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setBegin_balance(double begin_balance) {
        this.begin_balance = begin_balance;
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

    public double getEnd_balance() {
        return end_balance;
    }

    public void setEnd_balance(double end_balance) {
        this.end_balance = end_balance;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTrading_type() {
        return trading_type;
    }

    public void setTrading_type(String trading_type) {
        this.trading_type = trading_type;
    }

    public String getT_remark() {
        return t_remark;
    }

    public void setT_remark(String t_remark) {
        this.t_remark = t_remark;
    }
}
