package com.selvovik.member.bean;

import java.io.Serializable;

public class NextRepayment implements Serializable, Comparable<NextRepayment> {
    private String currency;
    private double amount;
    private String uid;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Orders by currency code, so the per-currency totals keep one order whatever the map
     * iteration gave. A null currency sorts first.
     */
    @Override
    public int compareTo(NextRepayment o) {
        if (currency == null) {
            return o.getCurrency() == null ? 0 : -1;
        }
        if (o.getCurrency() == null) {
            return 1;
        }
        return currency.compareTo(o.getCurrency());
    }
}
