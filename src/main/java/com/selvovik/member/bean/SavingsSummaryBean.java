/*
 * Holds a savings summary made of one currency code and five double amounts, each with a plain
 * getter and setter. Unset doubles read as 0.0 rather than as missing, and binary floating point
 * can show rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.selvovik.member.bean;

public class SavingsSummaryBean {

    private String currency;
    private double total_assets;

    private double balance;
    /**
     * Stored on its own; nothing here multiplies it into balance or total_assets, so any
     * conversion is up to the caller.
     */
    private double exchange_rate;
    private double terminal_total;
    private double current_total;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotal_assets() {
        return total_assets;
    }

    public void setTotal_assets(double total_assets) {
        this.total_assets = total_assets;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public double getCurrent_total() {
        return current_total;
    }

    public void setCurrent_total(double current_total) {
        this.current_total = current_total;
    }

    public double getTerminal_total() {
        return terminal_total;
    }

    public void setTerminal_total(double terminal_total) {
        this.terminal_total = terminal_total;
    }
}
