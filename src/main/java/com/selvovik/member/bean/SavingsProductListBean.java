/*
 * Holds one savings product's details as plain strings: its identity and category, descriptive
 * texts, rate and term bounds, currency, deposit and withdrawal limits, and withdrawal rule flags.
 * Every field is a String with a public getter and setter that store and return the value
 * unchanged, with no parsing, trimming or validation. The class implements Serializable, and since
 * every field is a String, instances can go through Java object serialization as they are. No
 * field is checked against another, so a minimum term above the maximum term, or an empty rate, is
 * kept as given.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs; code reading any getter must allow for null.
 */
public class SavingsProductListBean implements Serializable{

    /**
     * Nothing here checks that this value is non-empty or unique across a list of these beans.
     */
    private String uid; //：string 产品UID
    private String category_id; //：string 分类ID
    private String product_code; //：string 产品编码
    private String product_name; //：string 产品名称
    private String product_description; //：string 产品简介
    private String product_qualification; //：string 产品资格
    private String product_feature; //：string 产品特点
    private String product_required; //：string 产品要求
    private String product_notice; //：string 产品须知
    /**
     * Kept as text, so any arithmetic needs the caller to parse it first; the unit sits in a
     * separate field, and the two only make sense read together.
     */
    private String interest_rate; //：string 期内利率
    private String interest_rate_unit; //：string 利率单位
    /**
     * Term bounds are also strings, so comparing them directly orders them as text: "12" sorts
     * before "3" unless both are parsed to numbers first.
     */
    private String min_terms; //：string 最短期限
    private String max_terms; //：string 最长期限
    private String currency; //：string 货币
    /**
     * The seven limit fields are independent strings; nothing here checks that a lowest limit
     * stays under the matching highest one, or that a per-time limit fits within the per-day
     * limit.
     */
    private String limit_deposit_lowest_per_time; //：string 单次最低存款限额
    private String limit_deposit_highest_per_time; //：string 单次最高存款限额
    private String limit_deposit_highest_per_day; //：string 单日最高存款限额
    private String limit_deposit_highest_per_client; //：string 单客户最高存款限额
    private String limit_withdraw_lowest_per_time; //：string 单次最低取款限额
    private String limit_withdraw_highest_per_time; //：string 单次最高取款限额
    private String limit_withdraw_highest_per_day; //：string 单日最高取款限额
    /**
     * These flags are strings rather than booleans, so their possible values are whatever the
     * sender writes; compare them with equals, never with ==.
     */
    private String is_allow_auto_renew; //：string 是否支持自动转期
    private String is_allow_prior_withdraw; //：string 是否支持提前支取
    private String is_withdraw_need_password; //：string 支取是否需要密码
    private String is_withdraw_need_id_card; //：string 支取是否需要身份证
    private String is_withdraw_need_book; //：string 支取是否需要存折
    private String is_withdraw_allow_agency; //：string 是否允许代理支取
    private String withdraw_book_days; //：string 止取日前天数（支取截止）
    /**
     * Stored beside category_id with no link between them; setting one never updates the other.
     */
    private String category_name;

    /**
     * Each getter returns the stored reference as it is, null included.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public String getProduct_qualification() {
        return product_qualification;
    }

    public void setProduct_qualification(String product_qualification) {
        this.product_qualification = product_qualification;
    }

    public String getProduct_feature() {
        return product_feature;
    }

    public void setProduct_feature(String product_feature) {
        this.product_feature = product_feature;
    }

    public String getProduct_required() {
        return product_required;
    }

    public void setProduct_required(String product_required) {
        this.product_required = product_required;
    }

    public String getProduct_notice() {
        return product_notice;
    }

    public void setProduct_notice(String product_notice) {
        this.product_notice = product_notice;
    }

    /**
     * Sits apart from getProduct_name but writes the same field that getter reads.
     */
    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getInterest_rate_unit() {
        return interest_rate_unit;
    }

    public void setInterest_rate_unit(String interest_rate_unit) {
        this.interest_rate_unit = interest_rate_unit;
    }

    public String getMin_terms() {
        return min_terms;
    }

    /**
     * Stores the text as given; null and an empty string both pass through, so code that formats a
     * term range has to handle both.
     */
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
     * Limit getters return the text exactly as stored, so any currency symbol or digit grouping is
     * whatever the sender put in.
     */
    public String getLimit_deposit_lowest_per_time() {
        return limit_deposit_lowest_per_time;
    }

    public void setLimit_deposit_lowest_per_time(String limit_deposit_lowest_per_time) {
        this.limit_deposit_lowest_per_time = limit_deposit_lowest_per_time;
    }

    public String getLimit_deposit_highest_per_time() {
        return limit_deposit_highest_per_time;
    }

    public void setLimit_deposit_highest_per_time(String limit_deposit_highest_per_time) {
        this.limit_deposit_highest_per_time = limit_deposit_highest_per_time;
    }

    public String getLimit_deposit_highest_per_day() {
        return limit_deposit_highest_per_day;
    }

    public void setLimit_deposit_highest_per_day(String limit_deposit_highest_per_day) {
        this.limit_deposit_highest_per_day = limit_deposit_highest_per_day;
    }

    public String getLimit_deposit_highest_per_client() {
        return limit_deposit_highest_per_client;
    }

    public void setLimit_deposit_highest_per_client(String limit_deposit_highest_per_client) {
        this.limit_deposit_highest_per_client = limit_deposit_highest_per_client;
    }

    public String getLimit_withdraw_lowest_per_time() {
        return limit_withdraw_lowest_per_time;
    }

    public void setLimit_withdraw_lowest_per_time(String limit_withdraw_lowest_per_time) {
        this.limit_withdraw_lowest_per_time = limit_withdraw_lowest_per_time;
    }

    public String getLimit_withdraw_highest_per_time() {
        return limit_withdraw_highest_per_time;
    }

    public void setLimit_withdraw_highest_per_time(String limit_withdraw_highest_per_time) {
        this.limit_withdraw_highest_per_time = limit_withdraw_highest_per_time;
    }

    public String getLimit_withdraw_highest_per_day() {
        return limit_withdraw_highest_per_day;
    }

    public void setLimit_withdraw_highest_per_day(String limit_withdraw_highest_per_day) {
        this.limit_withdraw_highest_per_day = limit_withdraw_highest_per_day;
    }

    public String getIs_allow_auto_renew() {
        return is_allow_auto_renew;
    }

    public void setIs_allow_auto_renew(String is_allow_auto_renew) {
        this.is_allow_auto_renew = is_allow_auto_renew;
    }

    public String getIs_allow_prior_withdraw() {
        return is_allow_prior_withdraw;
    }

    public void setIs_allow_prior_withdraw(String is_allow_prior_withdraw) {
        this.is_allow_prior_withdraw = is_allow_prior_withdraw;
    }

    public String getIs_withdraw_need_password() {
        return is_withdraw_need_password;
    }

    public void setIs_withdraw_need_password(String is_withdraw_need_password) {
        this.is_withdraw_need_password = is_withdraw_need_password;
    }

    public String getIs_withdraw_need_id_card() {
        return is_withdraw_need_id_card;
    }

    public void setIs_withdraw_need_id_card(String is_withdraw_need_id_card) {
        this.is_withdraw_need_id_card = is_withdraw_need_id_card;
    }

    public String getIs_withdraw_need_book() {
        return is_withdraw_need_book;
    }

    public void setIs_withdraw_need_book(String is_withdraw_need_book) {
        this.is_withdraw_need_book = is_withdraw_need_book;
    }

    public String getIs_withdraw_allow_agency() {
        return is_withdraw_allow_agency;
    }

    public void setIs_withdraw_allow_agency(String is_withdraw_allow_agency) {
        this.is_withdraw_allow_agency = is_withdraw_allow_agency;
    }

    /**
     * A day count held as text; it must be parsed before any date arithmetic.
     */
    public String getWithdraw_book_days() {
        return withdraw_book_days;
    }

    public void setWithdraw_book_days(String withdraw_book_days) {
        this.withdraw_book_days = withdraw_book_days;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
