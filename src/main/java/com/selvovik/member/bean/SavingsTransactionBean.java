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

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getTrx_type() {
        return trx_type;
    }

    public void setTrx_type(String trx_type) {
        this.trx_type = trx_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Newest first by create_time ("yyyy-MM-dd HH:mm:ss", so text order is time order). A row
     * without a time goes last.
     */
    @Override
    public int compareTo(SavingsTransactionBean o) {
        if (TextUtils.isEmpty(create_time)) {
            return TextUtils.isEmpty(o.getCreate_time()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(o.getCreate_time())) {
            return -1;
        }
        return o.getCreate_time().compareTo(create_time);
    }
}
