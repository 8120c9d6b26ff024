/*
 * Read-only, serializable record of one savings transaction, with all values as text, that orders
 * itself by creation time through compareTo. Nothing in the class writes the fields.
 */
package com.selvovik.member.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SavingsTransactionBean implements Serializable, Comparable<SavingsTransactionBean> {
    private String product_name;
    private String category_name;
    private String update_time;
    private String trx_type;
    private String amount;
    private String category_icon;
    private String currency;
    private String fee;
    private String product_code;
    private String create_time;

    public String getProduct_name() {
        return product_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getTrx_type() {
        return trx_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFee() {
        return fee;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Newest first by create_time ("yyyy-MM-dd HH:mm:ss", so text order is time order). A row
     * without a time goes last.
     */
    @Override
    public int compareTo(SavingsTransactionBean o) {
        // Two rows that both lack a time compare equal, which keeps the result symmetric in both
        // directions, as sorting needs.
        if (TextUtils.isEmpty(create_time)) {
            return TextUtils.isEmpty(o.getCreate_time()) ? 0 : 1;
        }
        // Only the other row lacks a time here, so this row comes first.
        if (TextUtils.isEmpty(o.getCreate_time())) {
            return -1;
        }
        // The operands are swapped, the other row against this one, to get descending order: if
        // this row holds 09:00:00 and the other 10:00:00 on the same day, the result is positive,
        // so this row sorts after the newer one.
        return o.getCreate_time().compareTo(create_time);
    }
}
