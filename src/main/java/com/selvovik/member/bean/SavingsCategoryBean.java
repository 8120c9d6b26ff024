/*
 * Carries a category's values as private fields, almost all text plus two double totals, each read
 * and written through its own getter and setter. It implements Serializable, and every field is a
 * String or a double, so an instance can go through Java serialization. No field is derived from
 * another: usdTotal and khrTotal hold whatever was last set rather than being summed here.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class SavingsCategoryBean implements Serializable {
    private String uid;
    private String category_name;
    private String category_term_style;
    /**
     * Rate, amount and term bounds are Strings, so comparing them as text misorders numbers:
     * "9".compareTo("10") is positive. Parse both before checking a min against a max.
     */
    private String min_interest_rate_yearly;
    private String max_interest_rate_yearly;
    private String min_amount;
    private String max_amount;
    private String min_terms;
    private String max_terms;
    private String currency;
    private String state;
    private String category_icon;
    private String category_description;
    /**
     * Doubles default to 0.0, so an unset total reads as zero and cannot be told apart from a set
     * zero.
     */
    private double usdTotal;
    private double khrTotal;
    private String categoryType;
    private String category_code;

    /**
     * Each getter returns the stored reference and each setter stores its argument with no check,
     * so null or blank text passes straight through.
     */
    public String getCategory_description() {
        return category_description;
    }

    public void setCategory_description(String category_description) {
        this.category_description = category_description;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    /**
     * Returns the last value given to setUsdTotal with no rounding: setting 12.5 reads back 12.5.
     */
    public double getUsdTotal() {
        return usdTotal;
    }

    public void setUsdTotal(double usdTotal) {
        this.usdTotal = usdTotal;
    }

    /**
     * Independent of usdTotal; setting one total leaves the other unchanged.
     */
    public double getKhrTotal() {
        return khrTotal;
    }

    public void setKhrTotal(double khrTotal) {
        this.khrTotal = khrTotal;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_term_style() {
        return category_term_style;
    }

    public void setCategory_term_style(String category_term_style) {
        this.category_term_style = category_term_style;
    }

    public String getMin_interest_rate_yearly() {
        return min_interest_rate_yearly;
    }

    public void setMin_interest_rate_yearly(String min_interest_rate_yearly) {
        this.min_interest_rate_yearly = min_interest_rate_yearly;
    }

    public String getMax_interest_rate_yearly() {
        return max_interest_rate_yearly;
    }

    public void setMax_interest_rate_yearly(String max_interest_rate_yearly) {
        this.max_interest_rate_yearly = max_interest_rate_yearly;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getMin_terms() {
        return min_terms;
    }

    public void setMin_terms(String min_terms) {
        this.min_terms = min_terms;
    }

    public String getMax_terms() {
        return max_terms;
    }

    public void setMax_terms(String max_terms) {
        this.max_terms = max_terms;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * State is plain text; the values it may take are not fixed here.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The icon is kept as text only; nothing here loads it or checks its format.
     */
    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }
}
