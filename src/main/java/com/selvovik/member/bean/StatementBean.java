/*
 * Holds one statement row as seven strings: date, trading type and its icon, opening balance,
 * amount, currency and closing balance. Every value stays text with no parsing, so nothing here
 * checks that begin_balance plus amount equals end_balance.
 */
package com.selvovik.member.bean;

public class StatementBean {

    private String date;
    private String trading_type;
    private String trading_type_icon;
    private String begin_balance;
    private String amount;
    private String currency;
    private String end_balance;

    public String getTrading_type_icon() {
        return trading_type_icon;
    }

    public void setTrading_type_icon(String trading_type_icon) {
        this.trading_type_icon = trading_type_icon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTrading_type() {
        return trading_type;
    }

    public void setTrading_type(String trading_type) {
        this.trading_type = trading_type;
    }

    public String getBegin_balance() {
        return begin_balance;
    }

    public void setBegin_balance(String begin_balance) {
        this.begin_balance = begin_balance;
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

    public String getEnd_balance() {
        return end_balance;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    /**
     * Lists six of the seven fields, leaving out trading_type_icon, and prints amount without the
     * quotes the other fields get; a null field prints as the word null, for example date='null'.
     */
    @Override
    public String toString() {
        return "StatementBean{" +
                "date='" + date + '\'' +
                ", trading_type='" + trading_type + '\'' +
                ", begin_balance='" + begin_balance + '\'' +
                ", amount=" + amount +
                ", currency='" + currency + '\'' +
                ", end_balance='" + end_balance + '\'' +
                '}';
    }
}
