/*
 * Holds a package's settings as private String fields with a getter and setter for each, grouped
 * as package text, interest figures, fee rates, deposit and withdrawal limits, is_ prefixed flags,
 * timestamps and creator details, and the category's id, name and term style. Every field stays
 * null until its setter runs, and no setter validates, trims or converts its input, so any
 * numeric, boolean or date use depends on the caller parsing the text. Unlike SavingsCategoryBean
 * it does not implement Serializable, so handing it to an ObjectOutputStream throws
 * NotSerializableException.
 */
package com.selvovik.member.bean;

public class SavingsPackageBean {

    private String uid;
    /**
     * category_id, category_name and category_term_style are separate fields; nothing here keeps
     * them consistent with one another or with a SavingsCategoryBean.
     */
    private String category_id;
    private String package_name;
    private String package_description;
    private String package_qualification;
    private String package_feature;
    private String package_required;
    private String package_notice;
    /**
     * The three interest fields are stored independently and none is computed from another, so
     * changing interest_rate leaves interest_rate_yearly as it was.
     */
    private String interest_rate;
    private String interest_rate_unit;
    private String interest_rate_yearly;
    private String currency;
    private String interest_start_type;
    /**
     * Fee rates are text: Double.parseDouble("0.5") gives 0.5, parsing null throws
     * NullPointerException, and "abc" throws NumberFormatException.
     */
    private String purchase_fee_rate;
    private String redeem_fee_rate;
    private String state;
    /**
     * Timestamps are unchecked text; sorting them as strings matches time order only when both use
     * one fixed-width format.
     */
    private String create_time;
    private String creator_id;
    private String creator_name;
    private String update_time;
    /**
     * Deposit limits are text, and nothing keeps the lowest at or under the highest; compared as
     * text, "50" sorts after "100", so parse before comparing.
     */
    private String limit_deposit_lowest_per_time;
    private String limit_deposit_highest_per_time;
    private String limit_deposit_highest_per_day;
    private String limit_deposit_highest_per_client;
    /**
     * Withdraw limits follow the same rule as the deposit limits: text with no ordering kept
     * between them.
     */
    private String limit_withdraw_lowest_per_time;
    private String limit_withdraw_highest_per_time;
    private String limit_withdraw_highest_per_day;
    /**
     * These flags are Strings rather than booleans, and the values they take are not fixed here;
     * Boolean.parseBoolean("1") is false, so read a flag by the same convention that wrote it.
     */
    private String is_allow_auto_renew;
    private String is_allow_prior_withdraw;
    private String is_withdraw_need_password;
    private String is_withdraw_need_id_card;
    private String is_withdraw_need_book;
    private String is_withdraw_allow_agency;
    /**
     * Held as text; Integer.parseInt("3") gives 3, while "3.0" throws NumberFormatException.
     */
    private String withdraw_book_days;
    private String category_name;
    private String category_term_style;

    /**
     * Getters return the stored value as it is, including null before the matching setter has run.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Setters overwrite with no check, so calling one twice keeps only the second value.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_description() {
        return package_description;
    }

    public void setPackage_description(String package_description) {
        this.package_description = package_description;
    }

    public String getPackage_qualification() {
        return package_qualification;
    }

    public void setPackage_qualification(String package_qualification) {
        this.package_qualification = package_qualification;
    }

    public String getPackage_feature() {
        return package_feature;
    }

    public void setPackage_feature(String package_feature) {
        this.package_feature = package_feature;
    }

    public String getPackage_required() {
        return package_required;
    }

    public void setPackage_required(String package_required) {
        this.package_required = package_required;
    }

    public String getPackage_notice() {
        return package_notice;
    }

    public void setPackage_notice(String package_notice) {
        this.package_notice = package_notice;
    }

    /**
     * Returns the rate text untouched; pair it with interest_rate_unit, since the number alone
     * says nothing of its unit here.
     */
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

    public String getInterest_rate_yearly() {
        return interest_rate_yearly;
    }

    public void setInterest_rate_yearly(String interest_rate_yearly) {
        this.interest_rate_yearly = interest_rate_yearly;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getInterest_start_type() {
        return interest_start_type;
    }

    public void setInterest_start_type(String interest_start_type) {
        this.interest_start_type = interest_start_type;
    }

    public String getPurchase_fee_rate() {
        return purchase_fee_rate;
    }

    public void setPurchase_fee_rate(String purchase_fee_rate) {
        this.purchase_fee_rate = purchase_fee_rate;
    }

    public String getRedeem_fee_rate() {
        return redeem_fee_rate;
    }

    public void setRedeem_fee_rate(String redeem_fee_rate) {
        this.redeem_fee_rate = redeem_fee_rate;
    }

    /**
     * Package state is text, separate from any state held on the category.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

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

    /**
     * Returns the flag text as stored; a null result means it was never set, not that the flag is
     * off.
     */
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
     * Returns text even though a day count would be numeric; callers parse it.
     */
    public String getWithdraw_book_days() {
        return withdraw_book_days;
    }

    public void setWithdraw_book_days(String withdraw_book_days) {
        this.withdraw_book_days = withdraw_book_days;
    }

    /**
     * The name is a String field reached only through its setter, so editing a category object
     * elsewhere does not change it.
     */
    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_term_style() {
        return category_term_style;
    }

    /**
     * Stores the term style as given, with no check against the category's own
     * category_term_style.
     */
    public void setCategory_term_style(String category_term_style) {
        this.category_term_style = category_term_style;
    }
}
